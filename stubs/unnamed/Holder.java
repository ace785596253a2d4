/* Stand-in (compile only): Play services' connection-progress callback that TypedHolder implements; no job runs it. */
package unnamed;

public interface Holder {
    void handleStatus(Status status);
}
