/*
 * Stateless helpers for image requests that classify URLs and URIs, pick bitmap and size defaults,
 * and close streams without passing on checked exceptions. The methods share no mutable state, so
 * they can be called in any order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.io.Closeable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Headers;

public abstract class ImageUtils {

    public static final Headers EMPTY_HEADERS = new Headers.Builder().build();

    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG;

    static {
        Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888; // safe default before API 26

        int sdk = Build.VERSION.SDK_INT;

        if (sdk >= 26) {
            Bitmap.Config f16 = Bitmap.Config.RGBA_F16;
        }

        // On API 26 and later the default is HARDWARE; older devices get ARGB_8888.
        DEFAULT_BITMAP_CONFIG = (sdk >= 26)
                ? Bitmap.Config.HARDWARE
                : defaultConfig;
    }

    /**
     * Unchecked exceptions still reach the caller, and Errors are not caught; only checked ones
     * such as IOException are dropped. A null argument throws NullPointerException.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
            // swallow exception
        }
    }

    public static final String getMimeType(MimeTypeMap mapper, String url) {
        // Null or StringsKt.isBlank input returns null, and so does an extension MimeTypeMap does not know.
        if (url != null) {
            boolean empty = StringsKt.isBlank(url);

            if (!empty) {
                // trim after '#' and after '?'
                String step1 = StringsKt.substringBeforeLast(url, '#', url);
                String step2 = StringsKt.substringBeforeLast(step1, '?', step1);

                String withoutSpaces =
                        StringsKt.substringAfterLast(step2, '/', step2);

                String cleaned =
                        StringsKt.substringAfterLast(withoutSpaces, '.', "");

                // extension extraction
                String extension = cleaned;

                return mapper.getMimeTypeFromExtension(extension);
            }
        }

        return null;
    }

    public static final boolean isAssetUri(Uri uri) {
        String scheme = uri.getScheme();

        boolean isFileScheme = Intrinsics.areEqual(scheme, "file");
        if (!isFileScheme) {
            return false;
        }

        String firstSegment = (String) CollectionsKt.firstOrNull(uri.getPathSegments());
        return Intrinsics.areEqual(firstSegment, "android_asset");
    }

    public static final int resolveMaxSize(d9 dimension, gd4 scale) {
        // A zx0 dimension supplies its own o value directly; for any other d9 the gd4 ordinal
        // decides, with 0 giving Integer.MIN_VALUE and 1 giving Integer.MAX_VALUE.
        if (dimension instanceof zx0) {
            return ((zx0) dimension).o;
        }

        int ordinal = scale.ordinal();

        switch (ordinal) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MAX_VALUE;
            default:
                // Any other ordinal calls c.a() and, if that returns, yields 0.
                c.a();
                return 0;
        }
    }
}
