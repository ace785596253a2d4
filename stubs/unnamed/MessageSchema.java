/* Stand-in (compile only): protobuf's message schema as TypedHolder writes a group with it; no job runs it. */
package unnamed;

public interface MessageSchema {
    void writeTo(Message message, Object output);
}
