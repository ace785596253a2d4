/* Stand-in for Firestore's EventListener: hears a snapshot, or an error. */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
