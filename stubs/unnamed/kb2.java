/* Stand-in: the type of ComposeUiNode.Constructor under its compiled name. */
package unnamed;

public interface kb2 extends rn1 {
}
