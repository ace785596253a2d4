/* Stand-in: kotlin.text.Charsets under its compiled name (see CharsetUtils). */
package unnamed;

import java.nio.charset.Charset;

public final class m60 {
    public static final Charset a = CharsetUtils.DEFAULT_CHARSET;

    private m60() {
    }
}
