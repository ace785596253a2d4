/*
 * Records a width and height packed into one long through closeCapturedRecord; every kind takes
 * the same path, reports Integer.MIN_VALUE as alignment offset and places nothing.
 */
package unnamed;

public final class TickedLayer extends MeasuredItem {
    public final byte kind;

    public TickedLayer(int width, int height, byte kind) {
        this.kind = kind;
        // Width goes into the high 32 bits, height into the low 32 bits
        switch (kind) {
            default:
                // Masking height to 32 bits stops a negative height's sign extension from
                // overwriting the width bits; width 3 and height 2 pack to 0x0000000300000002.
                closeCapturedRecord(height & 0xffffffffL | (long) width << 32);
                break;
            case 1:
                closeCapturedRecord(height & 0xffffffffL | (long) width << 32);
                break;
            case 2:
                closeCapturedRecord(height & 0xffffffffL | (long) width << 32);
                break;
        }
    }

    private void updateLayer(long macroblockWidth, float rowCount, LayerBlock quality) {}

    private void paintLayer(long columnCount, float height, LayerBlock quality) {}

    private void resetLayer(long bitsPerSecond, float frameDurationUs, LayerBlock avgH264UserDataLength) {}

    @Override
    public int alignmentOffset(AlignmentKey p) {
        switch (kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public void place(long a, float b, LayerBlock c) {
        switch (kind) {

        }
    }
}
