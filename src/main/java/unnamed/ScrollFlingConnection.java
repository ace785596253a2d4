package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class ScrollFlingConnection implements NestedScrollHandler
{
    public final PagerScrollState state;
    public final WritingDirection direction;
    
    public ScrollFlingConnection(final PagerScrollState state, final WritingDirection direction) {
        this.state = state;
        this.direction = direction;
    }
    
    @Override
    public final long preScroll(final int source, final long available) {
        // Acts only for source 1 with the pager off a page boundary by more than 1e-6; otherwise
        // nothing is consumed.
        if (source == 1) {
            final PagerStateBase pagerState = this.state;
            if (Math.abs(pagerState.currentOffsetFraction()) > 1.0E-6) {
                final int xBits = (int)(available >> 32);
                if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
                    final PageLayoutInfo layoutInfo = pagerState.layoutInfo();
                    // Limits x to the rest of the page either way. For example, with fraction 0.25
                    // and both page sizes 400, lower is 100 and upper -300, swapped to [-300,
                    // 100].
                    float lower = pagerState.currentOffsetFraction() * pagerState.pageSizeWithSpacing();
                    float upper = (layoutInfo.pageSize + layoutInfo.pageSpacing) * -Math.signum(pagerState.currentOffsetFraction()) + lower;
                    if (pagerState.currentOffsetFraction() > 0.0f) {
                        final float swap = lower;
                        lower = upper;
                        upper = swap;
                    }
                    final float clamped = MathUtil.clamp(Float.intBitsToFloat(xBits), lower, upper);
                    final ScrollDispatcher dispatcher = pagerState.scrollDispatcher;
                    // Outside Rtl, the delta is negated into and out of dispatch.
                    final float consumed = this.direction == WritingDirection.Rtl ? dispatcher.dispatch(clamped) : -dispatcher.dispatch(-clamped);
                    final float y = Float.intBitsToFloat((int)(available & 0xFFFFFFFFL));
                    final long xPart = Float.floatToRawIntBits(consumed);
                    // pack the consumed x with the untouched y
                    return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xPart << 32;
                }
            }
        }
        return 0L;
    }
    
    @Override
    public final long postScroll(final int source, final long consumed, final long available) {
        // Source 2 with leftover x aborts the scroll by throwing CancellationException.
        if (source == 2 && Float.intBitsToFloat((int)(available >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }
    
    @Override
    public final Object postFling(final long consumed, final long available, final Continuation continuation) {
        final long velocity = VelocityValue.withDefaults(available, 0.0f, 0.0f, 1);
        return new VelocityValue(velocity);
    }
}
