/*
 * A one-argument function whose behaviour is chosen by the kind byte. Kind 0 strokes a small
 * vector icon, picked by name, onto a DrawingScope. Kinds 1 and 2 write the paint long into a
 * workspec column for the row whose id is the payload. Any other kind draws a line whose fraction
 * comes from a ValueState clamped to 0..1. Each branch casts the payload and the argument to the
 * types it expects, so a mismatched pair fails with ClassCastException when invoked. Icon geometry
 * is written as fractions of the scope's width and height, so the shapes follow the drawing size.
 */
package unnamed;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class IconPainter implements Function1 {
    /**
     * Selects the branch in invoke. The icon constructor fixes it at 0; the general constructor
     * takes any value, and anything other than 0, 1 or 2 goes to the default branch.
     */
    public final byte kind;
    /**
     * The colour for the drawing branches; for kinds 1 and 2 it is instead the value bound as the
     * first SQL parameter.
     */
    public final long paint;
    /**
     * An icon name (String) for kind 0, a work id (String) for kinds 1 and 2, and otherwise a
     * ValueState holding a Number.
     */
    public final Object payload;

    /**
     * Icon constructor: kind is fixed at 0, so payload is the icon name and paint is its colour.
     */
    public IconPainter(String payload, long paint) {
        this.kind = 0;
        this.payload = payload;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String name = (String) this.payload;
                DrawingScope scope = (DrawingScope) obj;
                long color = this.paint;
                // The scope size is packed into one long, with width as float bits in the high 32
                // bits and height in the low 32. Every packed offset and size below uses the same
                // layout, x high and y low.
                float width = Float.intBitsToFloat((int) (scope.getSizePacked() >> 32));
                float height = Float.intBitsToFloat((int) (scope.getSizePacked() & 4294967295L));
                // A single stroke, 1.8 converted with toPx, is shared by the stroked shapes below.
                StrokeStyle stroke = new StrokeStyle(scope.toPx(1.8f), 0.0f, 0, 0, 30);
                // Dispatch is on String.hashCode, and each case still confirms the name with
                // equals because other strings can share a hash. A case whose equals fails breaks
                // out to the plus-sign fallback at the end.
                switch (name.hashCode()) {
                    case -934318917:
                    case -677145915:
                        if (name.equals("rewind") || name.equals("forward")) {
                            // Forward and rewind mirror each other: forward starts at -70 and
                            // sweeps +285 degrees, rewind starts at -110 and sweeps -285.
                            float startAngle = name.equals("forward") ? -70.0f : -110.0f;
                            float sweepAngle = name.equals("forward") ? 285.0f : -285.0f;
                            // The arc box starts 0.16 in and is 0.68 across, leaving 0.16 on the
                            // far side as well, so it is centred. For a 100 by 50 scope the
                            // top-left packs (16, 8) and the size packs (68, 34).
                            long arcTopLeft = (Float.floatToRawIntBits(height * 0.16f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.16f) << 32);
                            long arcSize = ((Float.floatToRawIntBits(0.68f * height) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.68f) << 32));
                            scope.drawArc(color, startAngle, sweepAngle, arcTopLeft, arcSize, stroke);
                            if (name.equals("forward")) {
                                // The arrowhead at the arc's open end is two segments meeting at
                                // (0.64, 0.18), with coordinates given as fractions alongside
                                // width and height.
                                IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.5f, 0.04f, 0.64f, 0.18f);
                                IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.64f, 0.18f, 0.47f, 0.29f);
                                return Unit.INSTANCE;
                            } else {
                                // The same head mirrored about x = 0.5: 0.36 is 1 - 0.64 and 0.53
                                // is 1 - 0.47.
                                IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.5f, 0.04f, 0.36f, 0.18f);
                                IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.36f, 0.18f, 0.53f, 0.29f);
                                return Unit.INSTANCE;
                            }
                        }
                        break;
                    case 3015911:
                        if (name.equals("back")) {
                            // A shaft runs from x 0.75 to 0.2 at mid height, then two legs leave
                            // its left end, one up to y 0.2 and one down to y 0.8.
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.75f, 0.5f, 0.2f, 0.5f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.2f, 0.5f, 0.48f, 0.2f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.2f, 0.5f, 0.48f, 0.8f);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3208415:
                        if (name.equals("home")) {
                            // Outline of a house: the eaves at y 0.43 reach out to 0.08 and 0.92,
                            // the roof peaks at (0.5, 0.08), and the walls drop to y 0.92 at x
                            // 0.18 and 0.82. close joins the last wall back to the start.
                            PathHolder p = PathFactory.create();
                            Path path = p.path;
                            path.moveTo(width * 0.08f, height * 0.43f);
                            p.lineTo(width * 0.5f, height * 0.08f);
                            p.lineTo(width * 0.92f, height * 0.43f);
                            p.lineTo(width * 0.82f, height * 0.43f);
                            p.lineTo(width * 0.82f, height * 0.92f);
                            p.lineTo(width * 0.18f, height * 0.92f);
                            p.lineTo(width * 0.18f, height * 0.43f);
                            path.close();
                            // Passed the shared stroke, whereas the play triangle passes null.
                            DrawingScope.drawPath(scope, p, color, stroke, 52);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 94756344:
                        if (name.equals("close")) {
                            // Two diagonals crossing the square that spans 0.25 to 0.75 on both
                            // axes.
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.25f, 0.25f, 0.75f, 0.75f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.75f, 0.25f, 0.25f, 0.75f);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 106440182:
                        if (name.equals("pause")) {
                            // Two bars, each 0.18 of the width wide and 0.74 of the height tall,
                            // starting at y 0.13. The left bar spans x 0.22 to 0.40 and the right
                            // bar starts at 0.6, leaving a gap of 0.2 of the width between them.
                            long leftTopLeft = (Float.floatToRawIntBits(height * 0.13f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.22f) << 32);
                            long barSize = ((Float.floatToRawIntBits(height * 0.74f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.18f) << 32));
                            DrawingScope.drawLine(scope, color, leftTopLeft, barSize, 0.0f, 120);
                            DrawingScope.drawLine(scope, color, (Float.floatToRawIntBits(height * 0.13f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.6f) << 32), (Float.floatToRawIntBits(height * 0.74f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.18f) << 32), 0.0f, 120);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 742886971:
                        if (name.equals("chevron")) {
                            // A right-pointing chevron with its tip at (0.65, 0.5).
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.35f, 0.2f, 0.65f, 0.5f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.65f, 0.5f, 0.35f, 0.8f);
                            return Unit.INSTANCE;
                        }
                        break;
                    case -1289167206:
                        if (name.equals("expand")) {
                            // Four corner brackets of two segments each. Every leg is 0.25 long,
                            // running from an outer corner at 0.1 or 0.9 inward to 0.35 or 0.65.
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.1f, 0.35f, 0.1f, 0.1f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.1f, 0.1f, 0.35f, 0.1f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.65f, 0.1f, 0.9f, 0.1f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.9f, 0.1f, 0.9f, 0.35f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.1f, 0.65f, 0.1f, 0.9f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.1f, 0.9f, 0.35f, 0.9f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.65f, 0.9f, 0.9f, 0.9f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.9f, 0.9f, 0.9f, 0.65f);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 1427818632:
                        if (name.equals("download")) {
                            // The shaft ends at y 0.67 and the two head legs meet at 0.68, just
                            // below it. The last three segments form an open tray along y 0.9 with
                            // sides rising to 0.78.
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.5f, 0.1f, 0.5f, 0.67f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.28f, 0.46f, 0.5f, 0.68f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.72f, 0.46f, 0.5f, 0.68f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.15f, 0.78f, 0.15f, 0.9f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.15f, 0.9f, 0.85f, 0.9f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.85f, 0.9f, 0.85f, 0.78f);
                            return Unit.INSTANCE;
                        }
                        break;
                    case -906336856:
                        if (name.equals("search")) {
                            // The lens is a ring of radius 0.28 of the width, centred at 0.42. On
                            // a square scope its edge at 45 degrees lies near 0.42 + 0.28/√2 ≈
                            // 0.62, so the handle from 0.63 to 0.9 starts just outside it.
                            DrawingScope.drawRing(scope, color, width * 0.28f, (Float.floatToRawIntBits(height * 0.42f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.42f) << 32), stroke, 104);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.63f, 0.63f, 0.9f, 0.9f);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3322014:
                        if (name.equals("list")) {
                            // Three horizontal rules of equal length at y 0.2, 0.5 and 0.8.
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.2f, 0.2f, 0.8f, 0.2f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.2f, 0.5f, 0.8f, 0.5f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.2f, 0.8f, 0.8f, 0.8f);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3443508:
                        if (name.equals("play")) {
                            PathHolder p3 = PathFactory.create();
                            Path path3 = p3.path;
                            // A right-pointing triangle with its left edge at x 0.28 (y 0.12 to
                            // 0.88) and its tip at (0.88, 0.5).
                            path3.moveTo(width * 0.28f, height * 0.12f);
                            p3.lineTo(width * 0.88f, height * 0.5f);
                            p3.lineTo(width * 0.28f, height * 0.88f);
                            path3.close();
                            // No stroke is passed here, unlike the home outline.
                            DrawingScope.drawPath(scope, p3, color, null, 60);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3540994:
                        if (name.equals("stop")) {
                            // A rounded square spanning 0.22 to 0.78 on both axes (top-left 0.22,
                            // size 0.56). Both corner radii are 0.07 of the width, even for the y
                            // radius.
                            DrawingScope.drawCurve(scope, color, (Float.floatToRawIntBits(height * 0.22f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.22f) << 32), (Float.floatToRawIntBits(height * 0.56f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.56f) << 32), (Float.floatToRawIntBits(width * 0.07f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.07f) << 32), null, 240);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3599307:
                        if (name.equals("user")) {
                            // A head ring of radius 0.18 of the width centred at (0.5, 0.27).
                            // Below it, an arc starting at 180 degrees and sweeping 180 forms the
                            // shoulders, in a box that starts at (0.14, 0.57) and measures 0.72 by
                            // 0.65.
                            DrawingScope.drawRing(scope, color, width * 0.18f, (Float.floatToRawIntBits(height * 0.27f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.5f) << 32), stroke, 104);
                            scope.drawArc(color, 180.0f, 180.0f, (Float.floatToRawIntBits(height * 0.57f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.14f) << 32), (Float.floatToRawIntBits(height * 0.65f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.72f) << 32), stroke);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3714:
                        if (name.equals("tv")) {
                            // The corner radius is a fixed 3 converted with toPx rather than a
                            // fraction, so it does not scale with the icon.
                            float cornerRadius = scope.toPx(3.0f);
                            // The screen spans x 0.08 to 0.92 and y 0.13 to 0.75. The stand then
                            // runs from that bottom edge at 0.75 down to the base line at 0.93.
                            DrawingScope.drawCurve(scope, color, (Float.floatToRawIntBits(height * 0.13f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.08f) << 32), (Float.floatToRawIntBits(height * 0.62f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.84f) << 32), (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | ((long) Float.floatToRawIntBits(cornerRadius) << 32), stroke, 224);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.3f, 0.93f, 0.7f, 0.93f);
                            IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.5f, 0.75f, 0.5f, 0.93f);
                            return Unit.INSTANCE;
                        }
                        break;
                }
                // Unknown icon names fall back to a plus sign.
                IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.5f, 0.15f, 0.5f, 0.85f);
                // This is the horizontal arm; the vertical arm above also runs from 0.15 to 0.85,
                // so both arms are equal.
                IconPathBuilder.drawSegment(scope, color, width, height, stroke, 0.15f, 0.5f, 0.85f, 0.5f);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1: the payload is the work id and paint is the value stored in
                // last_enqueue_time.
                String id = (String) this.payload;
                WorkDatabase db = (WorkDatabase) obj;
                // Parameters bind 1-based: index 1 is the time and index 2 is the id in the WHERE
                // clause.
                WorkStatement rawSupportSQLiteStatement = db.compileStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    rawSupportSQLiteStatement.bindLong(1, this.paint);
                    rawSupportSQLiteStatement.bindString(2, id);
                    rawSupportSQLiteStatement.execute();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the compiled statement even when a bind or
                    // execute throws.
                    rawSupportSQLiteStatement.close();
                }
            }
            case 2: {
                String id = (String) this.payload;
                WorkDatabase db2 = (WorkDatabase) obj;
                WorkStatement rawSupportSQLiteStatement2 = db2.compileStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    rawSupportSQLiteStatement2.bindLong(1, this.paint);
                    rawSupportSQLiteStatement2.bindString(2, id);
                    rawSupportSQLiteStatement2.execute();
                    // Unlike kind 1, which returns Unit, this branch writes schedule_requested_at
                    // and returns whatever SqlConnections.countChanges gives for db2.
                    return SqlConnections.countChanges(db2);
                } finally {
                    rawSupportSQLiteStatement2.close();
                }
            }
            default: {
                ValueState valueState = (ValueState) this.payload;
                DrawingScope scope = (DrawingScope) obj;
                long color = this.paint;
                // The payload's value must be a Number. It is clamped, so 1.4 becomes 1.0 and -0.2
                // becomes 0.0, and is then passed as the fraction argument to drawLine.
                float floatValue = RangesKt.coerceIn(((Number) valueState.getValue()).floatValue(), 0.0f, 1.0f);
                DrawingScope.drawLine(scope, color, 0L, 0L, floatValue, 118);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller picks the kind and must pass a payload of the type that
     * kind's branch casts to.
     */
    public IconPainter(long paint, Object payload, byte kind) {
        this.kind = kind;
        this.paint = paint;
        this.payload = payload;
    }
}
