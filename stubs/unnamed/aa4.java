/* Stand-in: Compose's RoundedCornerShape(dp) under the name the app uses. */
package unnamed;

public final class aa4 {
    public final float radius;

    private aa4(float radius) {
        this.radius = radius;
    }

    public static aa4 a(float radius) {
        return new aa4(radius);
    }
}
