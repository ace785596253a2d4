/*
 * Iterates over a segmented channel as a suspending receive loop: hasNext claims the next receive
 * index from a00.receiveCounter, finds the o50 segment and cell for it, and asks channel.I for
 * that cell's result, storing a received element in receiveResult. next returns that element and
 * resets receiveResult to c00.p, so the two calls must alternate, hasNext first. When no element
 * is ready, hasNext parks a d30 continuation in the continuation field and registers this iterator
 * as the cell's waiter. While that continuation is set, a(segment, index) forwards to it. Both
 * methods rethrow any failure unchanged through sneakyThrow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelReceiveIterator implements ul5
{
    /**
     * Holds c00.p when nothing is pending, c00.l after w() has reported true, or else the element
     * hasNext fetched for next to return.
     */
    public Object receiveResult;

    /**
     * Set only while hasNext waits on a cell, and cleared once an element or an end result is
     * handed over.
     */
    public d30 continuation;

    public final a00 channel;

    public ChannelReceiveIterator( a00 channel )
    {
        this.channel = channel;
        this.receiveResult = c00.p;
    }

    @Override
    public final void a( tf4 segment, int index )
    {
        d30 continuation = this.continuation;
        if( continuation != null )
        {
            continuation.a( segment, index );
        }
    }

    /**
     * Returns Boolean true when an element is stored for next, false when w() is true with no o()
     * error, or whatever cont.r() yields on the waiting path.
     */
    public final Object hasNext( ContinuationImpl completion )
    {
        try
        {
            Object result = this.receiveResult;
            e16 noResult = c00.p;
            boolean hasNext = true;
            // A stored element is kept as is, so calling hasNext twice in a row returns true
            // without consuming a second index; only the empty or ended state reads the channel
            // again.
            if( result == noResult || result == c00.l )
            {
                AtomicReferenceFieldUpdater segmentUpdater = a00.f;
                a00 channel = this.channel;
                o50 segment = (o50) segmentUpdater.get( channel );
                while( true )
                {
                    if( channel.w() )
                    {
                        // Marking the end here makes next throw p(), and makes later hasNext calls
                        // check w() again.
                        this.receiveResult = c00.l;
                        Throwable error = channel.o();
                        if( error != null )
                        {
                            int ignored = CoroutineDebugInfo.ZERO;
                            throw error;
                        }
                        hasNext = false;
                        break;
                    }
                    // Each attempt takes a fresh index; e.g. if c00.b were 32, index 37 maps to
                    // segment 37 / 32 = 1 and cell 37 % 32 = 5.
                    long index = a00.receiveCounter.getAndIncrement( channel );
                    long segmentSize = c00.b;
                    long segmentId = index / segmentSize;
                    int cellIndex = (int) ( index % segmentSize );
                    o50 cellSegment;
                    // The cached segment is reused when its d matches. Otherwise l looks up the
                    // segment for that id starting from it, and a null answer drops this index and
                    // retries with the next one.
                    if( segment.d != segmentId )
                    {
                        cellSegment = channel.l( segmentId, segment );
                        if( cellSegment == null )
                        {
                            continue;
                        }
                    }
                    else
                    {
                        cellSegment = segment;
                    }
                    // Passing null as the waiter means this attempt cannot register. c00.o means
                    // the cell failed, c00.n means it must wait, and any other value is the
                    // element itself.
                    Object cellResult = channel.I( cellSegment, cellIndex, index, null );
                    e16 suspendMarker = c00.m;
                    if( cellResult != suspendMarker )
                    {
                        e16 failedMarker = c00.o;
                        if( cellResult == failedMarker )
                        {
                            // b() runs on the failed cell's segment only while the index is below
                            // s(). The loop then retries from this segment with the next index.
                            if( index < channel.s() )
                            {
                                cellSegment.b();
                            }
                            segment = cellSegment;
                            continue;
                        }
                        if( cellResult == c00.n )
                        {
                            // No element is available yet: suspend until one arrives or the channel closes.
                            a00 suspendChannel = this.channel;
                            d30 cont = q06.K( nt.z( completion ) );
                            resumed:
                            {
                                try
                                {
                                    this.continuation = cont;
                                    Object suspendResult = suspendChannel.I( cellSegment, cellIndex, index, this );
                                    // c00.m means the waiter was registered: a links the
                                    // continuation to the cell, and the result comes later through
                                    // cont.r().
                                    if( suspendResult == suspendMarker )
                                    {
                                        a( cellSegment, cellIndex );
                                    }
                                    else
                                    {
                                        if( suspendResult == failedMarker )
                                        {
                                            if( index < suspendChannel.s() )
                                            {
                                                cellSegment.b();
                                            }
                                            // This retry loop mirrors the outer one, but every
                                            // attempt registers this iterator as waiter and
                                            // resumes cont directly instead of returning.
                                            o50 retrySegment = (o50) a00.f.get( suspendChannel );
                                            while( true )
                                            {
                                                if( suspendChannel.w() )
                                                {
                                                    d30 waiting = this.continuation;
                                                    // The continuation stored above must still be
                                                    // present. It is cleared before resuming, so a later
                                                    // call to a does nothing.
                                                    waiting.getClass();
                                                    this.continuation = null;
                                                    this.receiveResult = c00.l;
                                                    Throwable error = channel.o();
                                                    // Without an o() error the wait ends with false;
                                                    // otherwise it resumes with that error as a failure
                                                    // result.
                                                    if( error == null )
                                                    {
                                                        waiting.resumeWith( Boolean.FALSE );
                                                        break resumed;
                                                    }
                                                    waiting.resumeWith( ResultKt.createFailure( error ) );
                                                    break resumed;
                                                }
                                                long retryIndex = a00.receiveCounter.getAndIncrement( suspendChannel );
                                                long retrySegmentSize = c00.b;
                                                long retrySegmentId = retryIndex / retrySegmentSize;
                                                int retryCell = (int) ( retryIndex % retrySegmentSize );
                                                if( retrySegment.d != retrySegmentId )
                                                {
                                                    o50 foundSegment = suspendChannel.l( retrySegmentId, retrySegment );
                                                    if( foundSegment == null )
                                                    {
                                                        continue;
                                                    }
                                                    retrySegment = foundSegment;
                                                }
                                                Object retryResult = suspendChannel.I( retrySegment, retryCell, retryIndex, this );
                                                if( retryResult == c00.m )
                                                {
                                                    a( retrySegment, retryCell );
                                                    break resumed;
                                                }
                                                if( retryResult == c00.o )
                                                {
                                                    if( retryIndex < suspendChannel.s() )
                                                    {
                                                        retrySegment.b();
                                                    }
                                                    continue;
                                                }
                                                if( retryResult == c00.n )
                                                {
                                                    // A waiter was passed here, so c00.n is not an
                                                    // acceptable answer.
                                                    throw new IllegalStateException( "unexpected" );
                                                }
                                                // An element arrived on retry: it is stored for
                                                // next, the continuation is dropped, and control
                                                // falls through to resume with true.
                                                retrySegment.b();
                                                this.receiveResult = retryResult;
                                                this.continuation = null;
                                                break;
                                            }
                                        }
                                        else
                                        {
                                            cellSegment.b();
                                            this.receiveResult = suspendResult;
                                            this.continuation = null;
                                        }
                                        cont.c( Boolean.TRUE, null );
                                    }
                                }
                                catch( Throwable e )
                                {
                                    // Any failure while registering releases cont through A before
                                    // the throwable propagates.
                                    cont.A();
                                    throw e;
                                }
                            }
                            return cont.r();
                        }
                        // On a direct hit in the first attempt, the element is stored and hasNext
                        // returns true without suspending.
                        cellSegment.b();
                        this.receiveResult = cellResult;
                        break;
                    }
                    // Only c00.m reaches here, which the null-waiter call on the first attempt
                    // does not expect.
                    CoroutineErrors.o( "unreachable" );
                    return null;
                }
            }
            return hasNext;
        }
        catch( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    public final Object next()
    {
        try
        {
            Object result = this.receiveResult;
            e16 noResult = c00.p;
            if( result == noResult )
            {
                CoroutineErrors.o( "`hasNext()` has not been invoked" );
                return null;
            }
            // receiveResult is reset before returning or throwing, so each hasNext result is
            // consumed by exactly one next call.
            this.receiveResult = noResult;
            if( result == c00.l )
            {
                // At the end state, next throws the channel's p() instead of returning a value.
                Throwable error = this.channel.p();
                int ignored = CoroutineDebugInfo.ZERO;
                throw error;
            }
            return result;
        }
        catch( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}
