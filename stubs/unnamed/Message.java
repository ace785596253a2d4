/* Stand-in (compile only): a protobuf message; no job runs it. */
package unnamed;

public interface Message {
}
