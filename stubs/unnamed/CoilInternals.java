/* Stand-ins (compile only): the image loader's internals that the first commit's copies use (requests,
 * cache responses, sizes); types and called members only, no job runs them. */
package unnamed;

class d25 {}
class CacheResponse {}
