/* Stand-in: kotlin.jvm.functions.Function3 under the name the app's compiled code uses. */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface jo1 extends Function3<Object, Object, Object, Object> {
}
