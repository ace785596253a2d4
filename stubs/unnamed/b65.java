/* Stand-in: kotlin.io text-stream helpers under their compiled name; each hands on to kotlin-stdlib. */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class b65 {
    private b65() {
    }

    /** readText */
    public static String b(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
