/* Stand-in: Kotlin's shared empty list (kotlin.collections.EmptyList) under the name the app's compiled code uses. */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
