/* Stand-ins (compile only): Tink internals that the app's library copies use (key templates, primitive
 * sets, registrations); types and called members only, no job runs them. */
package unnamed;

class KeyTemplate {}
class PrimitiveSet {}
class r86 { r86(Class keyType, Class primitive, Object constructor) {} }
class t76 {}
class x06 {}
class y06 {}
class a16 {}
class b16 {}
class w16 {}
class rf1 { rf1(byte kind) {} }
class q46 { q46(byte kind) {} }
class o46 { o46(byte kind) {} }
class n46 { n46(byte kind) {} }
