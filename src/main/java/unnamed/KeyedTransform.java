/*
 * A byte transform that takes data plus an extra byte array and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyedTransform {
    byte[] apply(byte[] data, byte[] extra) throws GeneralSecurityException;
}
