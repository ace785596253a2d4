/* Stand-in (compile only): the per-line context Compose's lazy grid hands to each created item; no job runs it. */
package unnamed;

import java.util.List;

public class Fetcher {
    public Fetcher(Object key, Counter counter, List<?> spans, int line, ItemFactory.Provider provider) {
    }
}
