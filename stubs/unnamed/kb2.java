/* Stand-in: the type of ComposeUiNode.Constructor under the name the app uses. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface kb2 extends Function0 {
}
