/* Stand-in: Kotlin's empty map (a layout's alignment lines) under the name the app uses. */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class e61 extends AbstractMap<Object, Object> {
    public static final e61 a = new e61();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
