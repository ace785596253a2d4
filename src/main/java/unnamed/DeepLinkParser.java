package unnamed;

import android.net.Uri;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class DeepLinkParser
{
    public static final Regex PATTERN;
    
    static {
        PATTERN = new Regex("[A-Za-z0-9_-]{43}");
    }
    
    /**
     * Null unless the Uri is https with the expected host and path, port unset (-1) or 443, and no
     * query or user info. The fragment must be exactly 43 characters from A-Z, a-z, 0-9, '_' and
     * '-'.
     */
    public static String deepLinkToken(final Uri uri) {
        if (uri == null || !"https".equals(uri.getScheme()) || !"app-portal.example".equals(uri.getHost()) || !CollectionsKt.listOf(new Integer[] { -1, 443 }).contains(uri.getPort()) || !"/vincular".equals(uri.getPath()) || uri.getQuery() != null || uri.getUserInfo() != null) {
            return null;
        }
        final String fragment = uri.getFragment();
        if (fragment == null) {
            return null;
        }
        if (DeepLinkParser.PATTERN.matches(fragment)) {
            return fragment;
        }
        return null;
    }
}
