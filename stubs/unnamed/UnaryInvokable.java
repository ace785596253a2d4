/* Stand-in: kotlin.jvm.functions.Function1 under the name the app's compiled code uses. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryInvokable extends Function1<Object, Object> {
}
