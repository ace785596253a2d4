/* Stand-in: kotlin.text helpers under their compiled name (see StringUtils). */
package unnamed;

public final class ou4 {
    private ou4() {
    }

    public static boolean K0(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
