/*
 * Holds an immutable set of text span attributes and compares, hashes, prints and merges them. The
 * fields fall into two groups, checked by hasSameDrawAttributes (foreground, decoration, shadow,
 * draw style) and hasSameLayoutAttributes (all the others). For a non-null other, two styles are
 * equal exactly when both checks pass. merge hands this style and every field of another to
 * SpanStyleMerger. Three constructors chain: a bitmask one swaps chosen arguments for unspecified
 * values, a color one wraps the color in a foreground style, and the full one stores every field
 * as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpanStyle implements StyleItem {
    public final String fontFeatureSettings;
    /**
     * Color, brush and alpha live together here. It must not be null, since merge, hashCode and
     * toString call its getters directly.
     */
    public final ForegroundStyle textForegroundStyle;
    /**
     * fontSize, letterSpacing and background are plain long values, compared through
     * TextUnits.isEqual or LongEquality.equal rather than as objects.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyle drawStyle;

    /**
     * Returns this unchanged when the other style is null. Otherwise it unpacks the other's
     * foreground into color, brush and alpha and passes them, with all its other fields, to
     * SpanStyleMerger, which builds the result against this style.
     */
    public final SpanStyle merge(SpanStyle spanStyle) {
        ForegroundStyle bounds;
        if (spanStyle == null) {
            return this;
        }
        bounds = spanStyle.textForegroundStyle;
        return SpanStyleMerger.merge(this, bounds.getColor(), bounds.getBrush(), bounds.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight,
            spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings,
            spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList,
            spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle,
            spanStyle.drawStyle);
    }

    /**
     * Compares all sixteen fields; Intrinsics.areEqual treats two nulls as equal, and the
     * foreground is compared as a whole object.
     */
    @Override
    public final boolean equals(Object other) {
        SpanStyle merged;
        if (this == other) return true;
        if (!(other instanceof SpanStyle)) return false;
        merged = (SpanStyle) other;
        return Intrinsics.areEqual(textForegroundStyle, merged.textForegroundStyle)
            && TextUnits.isEqual(fontSize, merged.fontSize)
            && Intrinsics.areEqual(fontWeight, merged.fontWeight)
            && Intrinsics.areEqual(fontStyle, merged.fontStyle)
            && Intrinsics.areEqual(fontSynthesis, merged.fontSynthesis)
            && Intrinsics.areEqual(fontFamily, merged.fontFamily)
            && Intrinsics.areEqual(fontFeatureSettings, merged.fontFeatureSettings)
            && TextUnits.isEqual(letterSpacing, merged.letterSpacing)
            && Intrinsics.areEqual(baselineShift, merged.baselineShift)
            && Intrinsics.areEqual(textGeometricTransform, merged.textGeometricTransform)
            && Intrinsics.areEqual(localeList, merged.localeList)
            && LongEquality.equal(background, merged.background)
            && Intrinsics.areEqual(textDecoration, merged.textDecoration)
            && Intrinsics.areEqual(shadow, merged.shadow)
            && Intrinsics.areEqual(platformStyle, merged.platformStyle)
            && Intrinsics.areEqual(drawStyle, merged.drawStyle);
    }

    /**
     * Hashes the foreground by its color, brush and alpha rather than by the object, so foreground
     * styles that compare equal must report the same three values to keep hashCode consistent with
     * equals. Nullable fields add 0 when null, several fields add a single member (such as
     * fontWeight's weight or textDecoration's mask), and each step multiplies by 31.
     */
    @Override
    public final int hashCode() {
        ForegroundStyle style = textForegroundStyle;
        int result = Long.hashCode(style.getColor()) * 31;
        Brush brush = style.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(style.getAlpha()) + result) * 31;
        result = HashUtils.mixLong(result, 31, fontSize);
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        result = HashUtils.mixLong((result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, letterSpacing);
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        result = HashUtils.mixLong((result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, background);
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        return result + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    /**
     * Compares the foreground, decoration, shadow and draw style, the four fields
     * hasSameLayoutAttributes leaves out; a null other throws when its first field is read.
     */
    public final boolean hasSameDrawAttributes(SpanStyle other) {
        if (!Intrinsics.areEqual(textForegroundStyle, other.textForegroundStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(textDecoration, other.textDecoration)) {
            return false;
        }
        if (!Intrinsics.areEqual(shadow, other.shadow)) {
            return false;
        }
        if (!Intrinsics.areEqual(drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Compares the remaining twelve fields, background and platform style included, and the same
     * instance returns true at once. A new field must join one of these two checks, as well as
     * equals, hashCode and toString.
     */
    public final boolean hasSameLayoutAttributes(SpanStyle other) {
        if (this != other) {
            if (TextUnits.isEqual(fontSize, other.fontSize) && Intrinsics.areEqual(fontWeight, other.fontWeight) && Intrinsics.areEqual(fontStyle, other.fontStyle) && Intrinsics.areEqual(fontSynthesis, other.fontSynthesis) && Intrinsics.areEqual(fontFamily, other.fontFamily) && Intrinsics.areEqual(fontFeatureSettings, other.fontFeatureSettings) && TextUnits.isEqual(letterSpacing, other.letterSpacing) && Intrinsics.areEqual(baselineShift, other.baselineShift) && Intrinsics.areEqual(textGeometricTransform, other.textGeometricTransform) && Intrinsics.areEqual(localeList, other.localeList) && LongEquality.equal(background, other.background) && Intrinsics.areEqual(platformStyle, other.platformStyle)) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    /**
     * Prints the foreground as separate color, brush and alpha values, formatting colors with
     * ColorUtils.format and units with TextUnits.format.
     */
    @Override
    public final String toString() {
        ForegroundStyle style = textForegroundStyle;

        return "SpanStyle(color=" + ColorUtils.format(style.getColor()) + ", brush=" + style.getBrush() + ", alpha=" + style.getAlpha() + ", fontSize=" + TextUnits.format(fontSize) + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ", fontSynthesis=" + fontSynthesis + ", fontFamily=" + fontFamily + ", fontFeatureSettings=" + fontFeatureSettings + ", letterSpacing=" + TextUnits.format(letterSpacing) + ", baselineShift=" + baselineShift + ", textGeometricTransform=" + textGeometricTransform + ", localeList=" + localeList + ", background=" + ColorUtils.format(background) + ", textDecoration=" + textDecoration + ", shadow=" + shadow + ", platformStyle=" + platformStyle + ", drawStyle=" + drawStyle + ")";
    }

    /**
     * Each set bit of defaults replaces one argument, in parameter order from bit 1 (color) to bit
     * 8192 (shadow): colors become ColorUtils.unspecified, units become TextUnits.unspecified, and
     * objects become null. For example, defaults 5 (1 | 4) drops color and fontWeight.
     * platformStyle is always null on this path.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int defaults) {
        this((defaults & 1) != 0 ? ColorUtils.unspecified : color, (defaults & 2) != 0 ? TextUnits.unspecified : fontSize, (defaults & 4) != 0 ? null : fontWeight, (defaults & 8) != 0 ? null : fontStyle, (defaults & 16) != 0 ? null : fontSynthesis, (defaults & 32) != 0 ? null : fontFamily, (defaults & 64) != 0 ? null : fontFeatureSettings, (defaults & 128) != 0 ? TextUnits.unspecified : letterSpacing, (defaults & 256) != 0 ? null : baselineShift, (defaults & 512) != 0 ? null : textGeometricTransform, (defaults & 1024) != 0 ? null : localeList, (defaults & 2048) != 0 ? ColorUtils.unspecified : background, (defaults & 4096) != 0 ? null : textDecoration, (defaults & 8192) != 0 ? null : shadow, null);
    }

    /**
     * Stores every argument without checks; every field but the foreground may be null.
     */
    public SpanStyle(ForegroundStyle textForegroundStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    // A color of 16 means no solid color is set.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle) {
        // A solid color gets its own SolidColorStyle, and otherwise the shared UnspecifiedStyle
        // instance is used; drawStyle is always null from here.
        this(color != 16 ? new SolidColorStyle(color) : UnspecifiedStyle.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
