/* Stand-in: kotlin.coroutines.Continuation under the name the app's compiled code uses. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface oj0 extends Continuation<Object> {
}
