/*
 * Stand-in: material3's Typography under the name the app uses, with the styles the app reads (h
 * titleMedium, i titleSmall, n labelMedium); a style is its name here, since nothing is laid out.
 */
package unnamed;

public final class od5 {
    public static final od5 DEFAULT = new od5();

    public final String h = "titleMedium";
    public final String i = "titleSmall";
    public final String n = "labelMedium";

    private od5() {
    }
}
