/* Stand-ins (compile only): kotlinx.coroutines internals under the names the first commit's copies use
 * (job nodes, dispatchers, channels); types and called members only, no job runs them. */
package unnamed;

class e00 {}
abstract class s72 { public abstract boolean l(); public abstract void m(Throwable cause); }
interface ez0 { void a(); }
interface Completion extends oj0 {}
interface ValueReceiver { Object receive(Object value, Completion completion); }
abstract class Continuation extends pj0 { Continuation(Continuation completion) { super(completion); } }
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
final class nt { static oj0 z(oj0 continuation) { return continuation; } }
final class oy0 { static void a(oj0 continuation, Object result) {} }
interface an0 { void execute(Runnable task); }
class yy4 implements Runnable { public void run() {} }
class ov0 {}
