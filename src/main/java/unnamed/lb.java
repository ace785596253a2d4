package unnamed;

import java.util.List;

/**
 * A lazy item's key from its index (kind 7): the key function applied to the item at that index.
 */
public final class lb implements tn1 {
    public final tn1 key;
    public final List items;
    public final byte kind;

    public lb(tn1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
