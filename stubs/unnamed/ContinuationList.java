/* Stand-in: Compose's MutableVector of frame awaiters (their continuations) under the name TypedHolder uses. */
package unnamed;

import java.util.Arrays;

public class ContinuationList {
    public Item[] items;
    public int count;

    public ContinuationList(Item[] items) {
        this.items = items;
    }

    public void clear() {
        Arrays.fill(items, 0, count, null);
        count = 0;
    }

    public static class Item {
        public Cancellable continuation;
    }
}
