/*
 * Declares the per-type operations a message codec supplies, from creating, comparing and hashing
 * instances through merging, sizing, writing and reading them; only writeTo and readFrom declare
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageCodec {

	MessageInstance newInstance();

	boolean equals(MessageInstance message, MessageInstance other);

	int hashCode(MessageInstance message);

	void mergeFrom(Object message, Object other);

	int computeSerializedSize(MessageInstance message);
	void writeTo(Object message, MessageWriter writer, ExtensionLookup extensionRegistry) throws IOException;
	void readFrom(Object message, TypedHolder reader) throws IOException;

	void makeImmutable(Object message);
    
	boolean isInitialized(Object message);

}
