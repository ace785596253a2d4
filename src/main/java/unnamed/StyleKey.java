/*
 * A value key holding start and end points, a StyleNode, a duration, a count and an enabled flag,
 * plus a per-instance id drawn from a shared counter. equals and hashCode use every field except
 * id, so two keys built from the same values are equal even though their ids differ.
 */
package unnamed;

public final class StyleKey {
    public static final InstanceLock instanceLock = new InstanceLock((byte) 3);
    public static int instanceCount;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final StyleNode shape;
    public final long duration;
    public final int count;
    public final boolean enabled;
    public final int id;

    public StyleKey(float startX, float startY, float endX, float endY, StyleNode shape, long duration, int count, boolean enabled) {
        int nextId;
        // Taking instanceLock gives concurrent constructions distinct ids: the first key gets 0
        // and the next gets 1, and the int wraps negative after 2147483647.
        synchronized (instanceLock) {
            int current = instanceCount;
            instanceCount = current + 1;
            nextId = current;
        }
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.shape = shape;
        this.duration = duration;
        this.count = count;
        this.enabled = enabled;
        this.id = nextId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StyleKey) {
            StyleKey styleKey = (StyleKey) obj;
            if (FloatUtils.isEqual(this.startX, styleKey.startX) && FloatUtils.isEqual(this.startY, styleKey.startY) && FloatUtils.isEqual(this.endX, styleKey.endX) && FloatUtils.isEqual(this.endY, styleKey.endY) && this.shape.equals(styleKey.shape)) {
                int colorStable = ColorValue.stable;
                return LongUtils.equalsImpl0(this.duration, styleKey.duration) && this.count == styleKey.count && this.enabled == styleKey.enabled;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int colorStable = ColorValue.stable;
        // Folds startX, startY, endX, endY, the shape, duration, count and enabled in that order
        // with multiplier 31, matching the fields that equals compares.
        return Boolean.hashCode(this.enabled) + HashUtils.combineInt(this.count, StringJoiner.combineLong((this.shape.hashCode() + HashUtils.combineFloat(this.endY, HashUtils.combineFloat(this.endX, HashUtils.combineFloat(this.startY, Float.hashCode(this.startX) * 31, 31), 31), 31)) * 31, 31, this.duration), 31);
    }
}
