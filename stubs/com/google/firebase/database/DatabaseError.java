// Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served here):
// the in-memory tree never fails a read, so this only gives onCancelled its parameter type.
package com.google.firebase.database;

/**
 * Has no code or message, unlike the real class.
 */
public class DatabaseError {
    private DatabaseError() {
    }
}
