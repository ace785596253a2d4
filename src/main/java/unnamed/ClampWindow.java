/*
 * Picks a time near a target inside a window reaching before milliseconds below it and after
 * milliseconds above it. snap builds the window first, and a wrapped subtraction ends at
 * Long.MIN_VALUE. It then returns whichever of the duration and last position falls inside, the
 * closer one when both do, or else the window's lower edge. Zero on both sides returns the target
 * unchanged.
 */
package unnamed;

public final class ClampWindow {
    public static final ClampWindow ZERO;
    public static final ClampWindow FUTURE_ONLY;

    public final long before;
    public final long after;

    static {
        ClampWindow zero = new ClampWindow(0, 0);
        new ClampWindow(Long.MAX_VALUE, Long.MAX_VALUE);
        FUTURE_ONLY = new ClampWindow(Long.MAX_VALUE, 0);
        new ClampWindow(0, Long.MAX_VALUE);
        ZERO = zero;
    }

    /**
     * Both offsets must be non-negative, as checked through ListFactory.checkArgument; before
     * widens the window below the target, after widens it above.
     */
    public ClampWindow(long before, long after) {
        ListFactory.checkArgument((before >= 0));
        ListFactory.checkArgument(after >= 0);
        this.before = before;
        this.after = after;
    }

    public long snap(long target, long durationMs, long lastCurrentPositionMs) {
        long before = this.before;
        long after = this.after;
        if (before == 0 && after == 0) {
            return target;
        }
        long shifted = target - before;
        String label = PlatformUtil.LABEL;
        boolean noSignedOverflow = (target ^ before) >= 0 | (target ^ shifted) >= 0;
        // On a wrapped subtraction, (shifted >>> 63) ^ 1 is 0 for a negative result and 1
        // otherwise, so min becomes Long.MAX_VALUE or Long.MIN_VALUE; the check below turns either
        // into Long.MIN_VALUE.
        long min = noSignedOverflow ? shifted : ((shifted >>> 63) ^ 1L) + Long.MAX_VALUE;
        if ((min == Long.MIN_VALUE && shifted != Long.MIN_VALUE)
                || (min == Long.MAX_VALUE && shifted != Long.MAX_VALUE)) {
            min = Long.MIN_VALUE;
        }
        long max = PlatformUtil.saturatedAdd(target, after);
        boolean durationInRange = min <= durationMs && durationMs <= max;
        boolean positionInRange = min <= lastCurrentPositionMs && lastCurrentPositionMs <= max;
        // Example: before 1000, after 1000 and target 5000 give [4000, 6000]; with duration 5500
        // and position 4800 both inside, position wins since 200 is under 500, and ties return the
        // duration. With neither inside, 4000 is returned.
        if (durationInRange && positionInRange) {
            // Clamp to whichever is closer
            return (Math.abs(durationMs - target) <= Math.abs(lastCurrentPositionMs - target))
                    ? durationMs : lastCurrentPositionMs;
        } else if (durationInRange) {
            return durationMs;
        } else if (positionInRange) {
            return lastCurrentPositionMs;
        } else {
            return min;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClampWindow that = (ClampWindow) o;
        return before == that.before && after == that.after;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of each offset feed the hash, which still agrees with equals.
        int r = (int) before;
        return 31 * r + (int) after;
    }
}
