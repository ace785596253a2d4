/*
 * Computes child positions along a vertical axis, writing each child's start offset into
 * outPositions in order. The constructor fixes mode to 1, so arrange stacks children from zero and
 * toString reports top.
 */
package unnamed;

public final class TopArrangement implements VerticalArranger {
    public final byte mode;

    public TopArrangement() {
        this.mode = 1;
    }

    @Override
    public void arrange(zw0 density,
                    int totalSize,
                    int[] sizes,
                    int[] outPositions
    ) {
        switch (mode) {
            // Mode 0 packs children against the far end: sizes {10, 20} in 50 give {20, 30}, while
            // the default branch gives {0, 10}.
            case 0: {
                int consumedSize = 0;
                for (int v : sizes) {
                    consumedSize += v;
                }
                int current = totalSize - consumedSize;
                for (int i = 0, size = sizes.length; i < size; i++) {
                    int childSize = sizes[i];
                    outPositions[i] = current;
                    current += childSize;
                }
                break;
            }
            default: {
                int consumedSize = 0;
                for (int i = 0, size = sizes.length; i < size; i++) {
                    int childSize = sizes[i];
                    outPositions[i] = consumedSize;
                    consumedSize += childSize;
                }
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
