/* Stand-ins (compile only): kotlinx.coroutines internals under the names the app's library copies use
 * (job nodes, dispatchers, channels); types and called members only, no job runs them. */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Each concrete method here except Results.exceptionOrNull does nothing or returns null, zero,
 * false or its argument unchanged, unlike the kotlinx.coroutines internals it imitates, which do
 * real work.
 */
class e00 {}
abstract class s72 { public abstract boolean l(); public abstract void m(Throwable cause); }
interface ez0 { void a(); }
interface ValueReceiver { Object receive(Object value, Continuation completion); }
interface ChannelIterator {}
interface SuspendFunction { Object run(SuspendContinuation continuation); }
interface nk0 extends kotlin.coroutines.CoroutineContext {}
interface yk0 { yk0 getCallerFrame(); }
abstract class d0 {
    d0(nk0 context, boolean active) {}
    public abstract boolean isIntercepted();
    public abstract void resumeOnDispatcher(Object state);
    public abstract void resumeDirectly(Object state);
}
final class nt { static Continuation z(Continuation continuation) { return continuation; } }
final class oy0 { static void a(Continuation continuation, Object result) {} }
interface an0 { void execute(Runnable task); }
class yy4 implements Runnable { public void run() {} }
class ov0 {}
final class Results { static Throwable exceptionOrNull(Object result) { return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null; } }
class CoroutineFrameMarker {}
class tf4 {}
class o50 extends tf4 { long d; void b() {} }
class e16 {}
final class c00 { static e16 p, l, m, n, o; static long b; }
interface ul5 { void a(tf4 segment, int index); }
class d30 { void a(tf4 segment, int index) {} void resumeWith(Object result) {} void c(Object value, Object onCancellation) {} void A() {} Object r() { return null; } }
class a00 {
    static java.util.concurrent.atomic.AtomicReferenceFieldUpdater f;
    static java.util.concurrent.atomic.AtomicLongFieldUpdater receiveCounter;
    boolean w() { return false; } Throwable o() { return null; } Throwable p() { return null; } long s() { return 0; }
    o50 l(long id, o50 start) { return null; } Object I(o50 segment, int index, long counter, Object waiter) { return null; }
}
