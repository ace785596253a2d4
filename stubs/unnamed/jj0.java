/* Stand-in: material3's divider defaults under the names the app uses (f thickness, g vertical padding, dp). */
package unnamed;

public final class jj0 {
    public static final float f = 1f;
    public static final float g = 8f;

    private jj0() {
    }
}
