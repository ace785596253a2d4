/* Stand-in (compile only): Play services' connection-failure listener that TypedHolder calls; no job runs it. */
package unnamed;

public interface FailureListener {
    void onFailure(Status status);
}
