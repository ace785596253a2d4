package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy item's key from its index (kind 7): the key function applied to the item at that index.
 */
public final class ItemKeyAt implements Function1 {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public ItemKeyAt(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
