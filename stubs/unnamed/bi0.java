/* Stand-in for Compose's Constraints under the name the app uses (a: the packed value). */
package unnamed;

public final class bi0 {
    public final long a;

    public bi0(long a) {
        this.a = a;
    }
}
