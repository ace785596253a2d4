/* Stand-in: Firebase's Timestamp under its compiled name (b is toDate); the Timestamp stand-in implements it. */
package unnamed;

import java.util.Date;

public interface g85 {
    Date b();
}
