/*
 * Contract for building a primitive set from a key template; it may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
  PrimitiveSet create(KeyTemplate keyTemplate) throws GeneralSecurityException;
}
