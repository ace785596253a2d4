package unnamed;

import kotlin.jvm.functions.Function1;

// Un byte como dos cifras hexadecimales (hash del PIN y de la URL de una fuente).
public class ByteFormatter implements Function1 {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
