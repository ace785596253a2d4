/* Stand-in: Compose's ComposeUiNode setters under their descriptive names. */
package unnamed;

public final class NodeSetters {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);

    private NodeSetters() {
    }
}
