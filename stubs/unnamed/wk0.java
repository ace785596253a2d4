/* Stand-in: kotlinx.coroutines.CoroutineScope under the name the app's compiled code uses. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface wk0 extends CoroutineScope {
}
