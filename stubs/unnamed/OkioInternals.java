/* Stand-ins (compile only): Okio internals that the app's library copies use (byte strings, sources,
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
class uz { long b_2; byte readByte() { return 0; } int read(byte[] sink, int offset, int count) { return 0; } }
interface UpstreamSource { long v(long count, uz sink); }
class n24 { UpstreamSource a; uz b_2; boolean c_2; void close() {} }
