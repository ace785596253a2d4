package unnamed;

/**
 * gRPC header fields for scheme, method, content type and te, each built once and shared.
 */
public abstract class GrpcHeaders
{
    public static final HeaderField contentTypeGrpc;
    public static final HeaderField methodGet;
    public static final HeaderField methodPost;
    public static final HeaderField schemeHttp;
    public static final HeaderField schemeHttps;
    public static final HeaderField teTrailers;
    
    static {
        schemeHttps = new HeaderField(HeaderField.TARGET_SCHEME, "https");
        schemeHttp = new HeaderField(HeaderField.TARGET_SCHEME, "http");
        methodPost = new HeaderField(HeaderField.TARGET_METHOD, "POST");
        methodGet = new HeaderField(HeaderField.TARGET_METHOD, "GET");
        contentTypeGrpc = new HeaderField(HeaderKeys.CONTENT_TYPE_KEY.name, "application/grpc");
        teTrailers = new HeaderField("te", "trailers");
    }
}
