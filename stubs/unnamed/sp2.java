/* Stand-in: kotlin.collections.mapOf under its compiled name (U), taking the app's pairs; hands on to kotlin-stdlib. */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class sp2 {
    private sp2() {
    }

    public static Map U(ServerInfo[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(converted);
    }
}
