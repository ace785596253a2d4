/* Stand-in: kotlin.jvm.functions.Function0 under the name the app's compiled code uses. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Invokable extends Function0<Object> {
}
