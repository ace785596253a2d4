/* Stand-ins (compile only): Firebase Auth internals that the app's library copies use (token results and
 * claims); types and called members only, no job runs them. */
package unnamed;

import java.util.Map;

class TokenResult { String token; Map claims; }
class TokenParseException extends Exception {}
final class TokenClaimsParser { static Map parse(String token) throws TokenParseException { return null; } }
