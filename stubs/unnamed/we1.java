/* Stand-in: Compose's Alignment constants under the names the app uses. */
package unnamed;

public final class we1 {
    /** CenterVertically */
    public static final VerticalBias u = new VerticalBias(0f);
    /** Bottom */
    public static final VerticalBias v = new VerticalBias(1f);
    /** Start */
    public static final HorizontalBias w = new HorizontalBias(-1f);
    /** CenterHorizontally */
    public static final HorizontalBias x = new HorizontalBias(0f);

    private we1() {
    }
}
