/* Stand-ins (compile only): protobuf internals that the first commit's MessageCodec uses (messages, writer,
 * extension registry); types only, no job runs them. */
package unnamed;

interface MessageInstance extends Message {}
interface MessageWriter {}
class ExtensionLookup {}
