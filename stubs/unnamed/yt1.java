/* Stand-in: the type of Compose's Composer.Empty slot marker. */
package unnamed;

public final class yt1 {
    @Override
    public String toString() {
        return "Empty";
    }
}
