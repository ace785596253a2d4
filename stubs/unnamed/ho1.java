/* Stand-in: kotlin.jvm.functions.Function2 under the name the app's compiled code uses. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ho1 extends Function2<Object, Object, Object> {
}
