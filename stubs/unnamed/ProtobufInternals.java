/* Stand-ins (compile only): protobuf internals that MessageCodec uses (messages, writer,
 * extension registry); types only, no job runs them. */
package unnamed;

interface MessageInstance extends Message {}
interface MessageWriter {}
class ExtensionLookup {}
