/*
 * Exposes an n24 source as a java.io.InputStream and forwards close to that source. Reads are
 * served from its uz buffer, which is refilled from source.a in chunks of 8192 bytes whenever it
 * holds nothing. Every read method and available first check the c_2 flag, and once it is set they
 * call hf1.n("closed") instead of reading.
 */
package unnamed;

import java.io.InputStream;

public final class SourceInputStream extends InputStream {

    public final n24 source;

    public SourceInputStream(n24 source) {
        this.source = source;
    }

    @Override
    public final int available() {
        n24 source = this.source;
        if (!source.c_2) {
            // Reports only the bytes already buffered, capped at Integer.MAX_VALUE because the
            // buffered size is a long.
            return (int) Math.min(source.b_2.b_2, 2147483647L);
        }
        hf1.n("closed");
        return 0;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final int read() {
        n24 source = this.source;
        uz buffer = source.b_2;
        if (!source.c_2) {
            // Refill the buffer from the upstream source when it is empty.
            if (buffer.b_2 == 0L && source.a.v(8192L, buffer) == -1L) {
                return -1;
            }
            // Masking with 255 gives a value from 0 to 255, so a byte of -1 is never confused with
            // the end-of-stream value -1.
            return buffer.readByte() & 255;
        }
        hf1.n("closed");
        return 0;
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        n24 source = this.source;
        uz buffer = source.b_2;
        if (!source.c_2) {
            ac0.o(bArr.length, i, i2);
            if (buffer.b_2 == 0L && source.a.v(8192L, buffer) == -1L) {
                return -1;
            }
            return buffer.read(bArr, i, i2);
        }
        hf1.n("closed");
        return 0;
    }
}
