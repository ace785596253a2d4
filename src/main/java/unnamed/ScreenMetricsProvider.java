/*
 * Supplies a square size from the screen. create reads the context's display metrics and returns
 * an mn4 whose two parts are the same zx0, built from the larger pixel side. Equality and hash
 * depend only on the context.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenMetricsProvider implements rn4
{

    public final Context context;

    public ScreenMetricsProvider( Context context )
    {
        this.context = context;
    }

    @Override
    public final Object create( Continuation continuation )
    {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // E.g. a 1080 x 1920 display gives 1920 for both parts, and so does 1920 x 1080.
        int largestSide = Math.max( displayMetrics.widthPixels, displayMetrics.heightPixels );
        // The same dimension is used for both width and height.
        zx0 dimension = new zx0( largestSide );
        return new mn4( dimension, dimension );
    }

    public final boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        if( obj instanceof ScreenMetricsProvider )
        {
            Context context = ( (ScreenMetricsProvider) obj ).context;
            Context context2 = this.context;
            if( Intrinsics.areEqual( context2, context ) )
            {
                return true;
            }
        }
        return false;
    }

    public final int hashCode()
    {
        return this.context.hashCode();
    }
}
