/* Stand-in: ComposeUiNode's setters under the names the app uses (see NodeSetters). */
package unnamed;

public final class g26 {
    public static final NodeSetter r = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter f = NodeSetters.SET_LOCALS;
    public static final NodeSetter s = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter e = NodeSetters.SET_MODIFIER;

    private g26() {
    }
}
