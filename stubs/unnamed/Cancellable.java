/* Stand-in: kotlinx-coroutines' CancellableContinuation<Unit> under the name TypedHolder uses. */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public interface Cancellable extends CancellableContinuation<Unit> {
}
