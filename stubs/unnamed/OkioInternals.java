/* Stand-ins (compile only): Okio internals that the first commit's copies use (byte strings, sources,
 * buffers); types and called members only, no job runs them. */
package unnamed;

import java.nio.charset.StandardCharsets;

interface ReadableSource {}
interface WritableSource {}
final class ByteStringFactory { static ByteStringFactory INSTANCE; }
final class ByteStrings {
    byte[] data;
    static ByteStrings encodeUtf8(String text) { ByteStrings s = new ByteStrings(); s.data = text.getBytes(StandardCharsets.UTF_8); return s; }
}
