/*
 * Stand-in for Compose's LazyListScope under the name the app uses: item (h0, Kotlin's default-argument
 * form) and items (i0) add entries that the lazy list composes, every one of them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface xe2 {
    void i0(int count, Function1 key, Function1 contentType, ComposableLambda itemContent);

    void item(Object key, ComposableLambda content);

    /** item(key, contentType, content); the mask says which were left at their defaults. */
    static void h0(xe2 scope, Object key, ComposableLambda content, int defaults) {
        scope.item(key, content);
    }
}
