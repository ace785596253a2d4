/*
 * Stand-in for Compose's DrawScope over a platform Canvas. Offsets and sizes are packed as Compose
 * packs them: x (or width) in the high 32 bits, y (or height) in the low 32 bits, as float bits.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class DrawingScope {
    public final Canvas canvas;
    public final long size;
    public final float density;

    public DrawingScope(Canvas canvas, long size, float density) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static Paint paint(long color, StrokeStyle stroke) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
        }
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        return new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
    }

    public long getSizePacked() {
        return size;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle stroke) {
        canvas.drawArc(rect(topLeft, size), startAngle, sweepAngle, false, paint(color, stroke));
    }

    /** A stroked line from start to end. */
    public void drawLine(long color, long start, long end, float strokeWidth) {
        Paint paint = paint(color, null);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(x(start), y(start), x(end), y(end), paint);
    }

    public static void drawPath(DrawingScope scope, PathHolder path, long color, StrokeStyle stroke, int defaults) {
        scope.canvas.drawPath(path.path, paint(color, stroke));
    }

    /** A filled rectangle (drawRect); with no size, the whole area scaled by fraction across. */
    public static void drawLine(DrawingScope scope, long color, long topLeft, long size, float fraction, int defaults) {
        long box = size == 0L ? scope.size : size;
        float width = size == 0L ? x(box) * fraction : x(box);
        scope.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + width, y(topLeft) + y(box), paint(color, null));
    }

    public static void drawRing(DrawingScope scope, long color, float radius, long center, StrokeStyle stroke, int defaults) {
        scope.canvas.drawCircle(x(center), y(center), radius, paint(color, stroke));
    }

    /** A rounded rectangle. */
    public static void drawCurve(DrawingScope scope, long color, long topLeft, long size, long cornerRadius,
            StrokeStyle stroke, int defaults) {
        scope.canvas.drawRoundRect(rect(topLeft, size), x(cornerRadius), y(cornerRadius), paint(color, stroke));
    }
}
