/* Stand-in: Coil's bitmap byte size under the name the app's code uses. */
package unnamed;

public final class Equality {
    private Equality() {
    }

    /** Coil's byte size of a bitmap (AppDataHub's cache). */
    public static int byteSize(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
