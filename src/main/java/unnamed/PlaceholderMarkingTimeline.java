/*
 * Wraps a v75 timeline and lets the superclass fill each requested period and window, then sets
 * the period's f flag or the window's k flag before returning it.
 */
package unnamed;

public final class PlaceholderMarkingTimeline extends xl1
{

    @Override
    public final s75 f( int index, s75 period, boolean withIds )
    {
        super.f( index, period, withIds );
        period.f = true;
        return period;
    }

    @Override
    public final u75 m( int index, u75 window, long projection )
    {
        super.m( index, window, projection );
        window.k = true;
        return window;
    }

    public PlaceholderMarkingTimeline( v75 timeline )
    {
        super( timeline );
    }
}
