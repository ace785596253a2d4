/* Stand-ins (compile only): the image loader's internals that the app's library copies use (requests,
 * cache responses, sizes); types and called members only, no job runs them. */
package unnamed;

import kotlin.coroutines.Continuation;

class d25 {}
class CacheResponse {}
interface rn4 { Object create(Continuation continuation); }
abstract class d9 {}
class zx0 extends d9 { int o; zx0(int px) { o = px; } }
class mn4 { mn4(d9 width, d9 height) {} }
enum gd4 { FILL, FIT }
