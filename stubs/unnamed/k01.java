/* Stand-in: Firestore's DocumentSnapshot under its compiled name (b getId, c getLong, d getString, e the
 * "updatedAt" timestamp); the Firestore stand-in's DocumentSnapshot implements it. */
package unnamed;

public interface k01 {
    String b();

    Long c(String field);

    String d(String field);

    g85 e();
}
