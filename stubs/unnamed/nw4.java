/* Stand-in: Compose's SubcomposeLayoutState under the name the app uses. */
package unnamed;

public final class nw4 {
    public final r22 policy;

    public nw4(r22 policy) {
        this.policy = policy;
    }
}
