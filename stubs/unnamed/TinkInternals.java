/* Stand-ins (compile only): Tink internals that the first commit's copies use (key templates, primitive
 * sets, registrations); types and called members only, no job runs them. */
package unnamed;

class KeyTemplate {}
class PrimitiveSet {}
