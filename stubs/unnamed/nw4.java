/* Stand-in: Compose's SubcomposeLayoutState under its compiled name. */
package unnamed;

public final class nw4 {
    public final r22 policy;

    public nw4(r22 policy) {
        this.policy = policy;
    }
}
