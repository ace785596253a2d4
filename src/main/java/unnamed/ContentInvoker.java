/*
 * Replays one call to r32.g with the arguments captured at construction. invoke takes the fp1
 * composer from its first argument and checks that the second is a non-null Integer but otherwise
 * ignores it. It passes changedFlags with bit 1 forced on through eg1.T. defaultFlags is narrowed
 * to a byte in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2
{
    public final im3 source;

    public final String label;

    public final s53 modifier;

    public final a6 alignment;

    public final bj0 scale;

    public final float alpha;

    public final int changedFlags;

    public final byte defaultFlags;

    public ContentInvoker( im3 source, String label, s53 modifier, a6 alignment, bj0 scale, float alpha, int changedFlags, int defaultFlags )
    {
        this.source = source;
        this.label = label;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 )
    {
        fp1 composer = (fp1) obj;
        ( (Integer) obj2 ).getClass();
        r32.g( this.source, this.label, this.modifier, this.alignment, this.scale, this.alpha, composer, eg1.T( this.changedFlags | 1 ), this.defaultFlags );
        return Unit.INSTANCE;
    }
}
