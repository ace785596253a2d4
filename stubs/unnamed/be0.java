/* Stand-in: the type of Compose's ComposeUiNode setters under their compiled name (see NodeSetter). */
package unnamed;

public interface be0 extends ho1 {
}
