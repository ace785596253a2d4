package unnamed;

public final class TrackPriority implements Comparable
{
    public final boolean selected;
    public final boolean supported;
    
    public TrackPriority(final FormatInfo format, final int support) {
        // Bit 0 of selectionFlags marks the track as selected.
        this.selected = ((format.selectionFlags & 0x1) != 0x0);
        this.supported = RendererSupport.isFormatSupported(support, false);
    }
    
    @Override
    public final int compareTo(final Object o) {
        final TrackPriority trackPriority = (TrackPriority)o;
        // Support is compared first; selected only breaks ties.
        return ComparisonSteps.START.compare(this.supported, trackPriority.supported).compare(this.selected, trackPriority.selected).result();
    }
}
