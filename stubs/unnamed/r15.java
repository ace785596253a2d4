/* Stand-in for Compose's TextAlign under the name the app uses (3 is Center). */
package unnamed;

public final class r15 {
    public final int value;

    public r15(int value) {
        this.value = value;
    }
}
