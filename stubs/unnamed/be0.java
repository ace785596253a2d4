/* Stand-in: the type of Compose's ComposeUiNode setters under their compiled name (see NodeSetter). */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface be0 extends Function2 {
}
