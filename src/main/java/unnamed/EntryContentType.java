package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A lazy item's content type from its index (kind 6): the prefix of the library entry's key ("l:").
 */
public final class EntryContentType implements Function1 {
    public final List items;
    public final byte kind;

    public EntryContentType(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        String key = (String) ((Pair) items.get((Integer) index)).getFirst();
        return key.substring(0, key.indexOf(':') + 1);
    }
}
