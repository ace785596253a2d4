/*
 * Encodes a link carrying the guest code as a QR matrix and emits a canvas node that draws one
 * square cell for each dark module. The cell size comes from the canvas width at draw time, so the
 * code fills whatever width the modifier gives it.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The guest QR: it holds the link that opens the app on another phone with the guest code.
 */
public final class GuestQr {
    private GuestQr() {
    }

    public static void compose(String code, s53 modifier, fp1 composer, int changed) {
        BitMatrix matrix;
        try {
            // Width and height 0 let the writer return the matrix at its smallest size, one bit
            // per module.
            matrix = new QRCodeWriter().encode("https://app-portal.example/vincular#" + code, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        CanvasNode node = new CanvasNode();
        node.description = "QR";
        node.modifier = modifier;
        node.draw = (Function1) scope -> {
            DrawingScope drawing = (DrawingScope) scope;
            // The high 32 bits of size hold the width. For example, a 300 px width over a
            // 25-module matrix gives 12 px cells.
            float cell = Float.intBitsToFloat((int) (drawing.size >> 32)) / matrix.getWidth();
            // Packs the cell into both halves, giving a square size.
            long size = ((long) Float.floatToRawIntBits(cell) << 32) | (Float.floatToRawIntBits(cell) & 0xFFFFFFFFL);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        long at = ((long) Float.floatToRawIntBits(x * cell) << 32) | (Float.floatToRawIntBits(y * cell) & 0xFFFFFFFFL);
                        DrawingScope.drawLine(drawing, 0xFF000000L << 32, at, size, 1f, 0);
                    }
                }
            }
            return Unit.INSTANCE;
        };
        composer.emit(node);
    }
}
