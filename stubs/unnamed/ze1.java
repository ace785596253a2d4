/* Stand-in (type only): FirebaseFirestoreException under its compiled name; the Firestore stand-in reports none. */
package unnamed;

public class ze1 extends Exception {
}
