/* Stand-ins (compile only): gRPC internals that the app's library copies use (header fields and keys);
 * types and called members only, no job runs them. */
package unnamed;

class HeaderField { static String TARGET_SCHEME, TARGET_METHOD; String name; HeaderField(String name, String value) { this.name = name; } }
final class HeaderKeys { static HeaderField CONTENT_TYPE_KEY; }
