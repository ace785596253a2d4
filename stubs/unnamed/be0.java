/* Stand-in: the type of Compose's ComposeUiNode setters under the names the app uses (see NodeSetter). */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface be0 extends Function2 {
}
