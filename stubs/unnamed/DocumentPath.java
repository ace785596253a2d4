/* Stand-in: Firestore's DocumentReference under the name PlaybackSync uses; DocumentReference implements it. */
package unnamed;

public interface DocumentPath {
}
