/*
 * Builds a TokenResult from a JWT string and its parsed claims.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
   public static final Logger LOGGER = new Logger("GetTokenResultFactory", new String[0]);

   public static TokenResult fromToken(String jwt) {
      Map claims;
      try {
         claims = TokenClaimsParser.parse(jwt);
      } catch (TokenParseException e) {
         Object[] args = new Object[0];
         TokenResultFactory.LOGGER.error("Error parsing token claims", e, args);
         claims = new HashMap<>();
      }

      TokenResult result = new TokenResult();
      result.token = jwt;
      result.claims = claims;
      return result;
   }
}
