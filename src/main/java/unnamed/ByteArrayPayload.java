/*
 * Holds the bytes and metadata taken from a PayloadBuilder, casting each to its type.
 */
package unnamed;

public final class ByteArrayPayload {
    public final byte[] bytes;
    public final PayloadMetadata metadata;

    public ByteArrayPayload(PayloadBuilder builder) {
        this.bytes = (byte[]) builder.bytes;
        this.metadata = (PayloadMetadata) builder.metadata;
    }
}
