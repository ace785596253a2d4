/* Stand-in (type only) for FirebaseFirestoreException; the Firestore stand-in reports none. */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
