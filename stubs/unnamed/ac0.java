/*
 * Stand-in: Compose's FlowRow under the name the app uses (a): one row node holding what the content
 * emits; and Okio's checkOffsetAndCount (o), compile only, which SourceInputStream calls and no job runs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ac0 {
    private ac0() {
    }

    public static void a(s53 modifier, og horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Function3 content, fp1 composer, int changed) {
        Layouts.node(composer, Layouts.ROW, modifier, null, true, () -> content.invoke(fa4.INSTANCE, composer, 6));
    }

    public static void o(long size, long offset, long count) {
    }
}
