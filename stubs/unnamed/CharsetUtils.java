/* Stand-in: kotlin.text.Charsets under the name the app's compiled code uses. */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetUtils {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    private CharsetUtils() {
    }
}
