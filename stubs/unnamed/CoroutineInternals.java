/* Stand-ins (compile only): kotlinx.coroutines internals under the names the first commit's copies use
 * (job nodes, dispatchers, channels); types and called members only, no job runs them. */
package unnamed;

class e00 {}
abstract class s72 { public abstract boolean l(); public abstract void m(Throwable cause); }
interface ez0 { void a(); }
