/* Stand-in: kotlin.jvm.functions.Function0 under the name the app's compiled code uses. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface rn1 extends Function0<Object> {
}
