/* Stand-in: material3's LocalTypography under the name the app uses (a: the local, holding od5's styles). */
package unnamed;

public final class rd5 {
    public static final t41 a = new t41(host -> od5.DEFAULT);

    private rd5() {
    }
}
