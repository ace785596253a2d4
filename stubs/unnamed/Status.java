/* Stand-in (compile only): Play services' Status (its code) that TypedHolder reads; no job runs it. */
package unnamed;

public class Status {
    public int code;
}
