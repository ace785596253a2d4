/* Stand-in: kotlin.text.Charsets under its compiled name. */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class m60 {
    public static final Charset a = Charsets.UTF_8;

    private m60() {
    }
}
