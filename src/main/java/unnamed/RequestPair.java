/*
 * Pairs an OkHttp request with a cache response, both fixed at construction.
 */
package unnamed;

import okhttp3.Request;

public final class RequestPair {
    public final Request request;
    public final CacheResponse response;

    public RequestPair(Request request, CacheResponse cacheResponse) {
        this.request = request;
        this.response = cacheResponse;
    }
}
