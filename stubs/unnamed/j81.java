/* Stand-in: Firestore's EventListener under its compiled name; a is onEvent (a snapshot, or an error). */
package unnamed;

public interface j81 {
    void a(Object value, ze1 error);
}
