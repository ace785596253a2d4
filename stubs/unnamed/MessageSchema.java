/*
 * Stand-in (compile only): protobuf's message schema as TypedHolder writes a group with it; the first
 * commit's own form is MessageCodec, which it hands on to. No job runs it.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema extends MessageCodec {
    default void writeTo(Message message, Object output) throws IOException {
        writeTo(message, (MessageWriter) output, null);
    }
}
