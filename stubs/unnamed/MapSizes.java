/* Stand-in: kotlin.collections' mapCapacity under the name the app's compiled code uses; hands on to kotlin-stdlib. */
package unnamed;

import kotlin.collections.MapsKt;

public final class MapSizes {
    private MapSizes() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
