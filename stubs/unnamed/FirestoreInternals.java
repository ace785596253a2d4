/* Stand-ins (compile only): Firestore internals that the app's library copies use (queries, targets,
 * mutations, pipeline functions); types and called members only, no job runs them. */
package unnamed;

class QueryDefinition {}
interface Function { Object invoke(Object argument); }
class TokenWrapper { TokenWrapper(Function function, byte kind) {} }
class ByteSequence {}
final class ByteSequenceDefaults { static ByteSequence EMPTY; }
class SnapshotStamp { static SnapshotStamp NONE; Object timestamp; }
class TargetPurpose {}
class TargetId {}
