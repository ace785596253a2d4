/* Stand-in: Kotlin's EmptyList under its compiled name; hands on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d61 {
    public static final List a = CollectionsKt.emptyList();

    private d61() {
    }
}
