/* Stand-in: ComposeUiNode.Constructor under the name the app uses (see ComposeLayoutNode.CONSTRUCTOR). */
package unnamed;

public final class qb2 {
    public static final kb2 d0 = ComposeLayoutNode.CONSTRUCTOR;

    private qb2() {
    }
}
