/* Stand-in (compile only): a view holder whose host TypedHolder flushes; no job runs it. */
package unnamed;

import java.io.Flushable;

public class ViewHost {
    public Flushable host;
}
