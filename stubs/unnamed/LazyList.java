/* Stand-in for Compose's LazyColumn/LazyRow: a list node that composes every item its content adds. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyList implements xe2 {
    private final List<Object[]> blocks = new ArrayList<>();

    @Override
    public void i0(int count, Function1 key, Function1 contentType, ComposableLambda itemContent) {
        // contentType is dropped here; Compose uses it to reuse item compositions.
        blocks.add(new Object[] {count, key, itemContent, false});
    }

    @Override
    public void item(Object key, ComposableLambda content) {
        blocks.add(new Object[] {1, key == null ? null : (Function1) i -> key, content, true});
    }

    public static void compose(String kind, s53 modifier, Function1 content, fp1 composer) {
        LazyList scope = new LazyList();
        content.invoke(scope);
        Layouts.node(composer, new LayoutPolicy(kind, null, null), modifier, null, true, () -> {
            for (Object[] block : scope.blocks) {
                int count = (Integer) block[0];
                Function1 key = (Function1) block[1];
                ComposableLambda item = (ComposableLambda) block[2];
                boolean single = (Boolean) block[3];
                for (int i = 0; i < count; i++) {
                    Object id = key == null ? i : key.invoke(i);
                    // Duplicate keys pass silently here; Compose's lazy lists throw on them.
                    composer.startReplaceGroup(id.hashCode());
                    if (single) {
                        item.invoke(md2.INSTANCE, composer, 0);
                    } else {
                        item.invoke(md2.INSTANCE, i, composer, 0);
                    }
                    composer.endReplaceGroup();
                }
            }
        });
    }
}
