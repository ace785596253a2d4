package unnamed;

// ByteFormatter under the name WatchProgressStore uses.
public final class HexEncoder extends ByteFormatter {
    public HexEncoder(byte kind) {
        super(kind);
    }
}
