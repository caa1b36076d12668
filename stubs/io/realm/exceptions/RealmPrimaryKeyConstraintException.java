/*
 * Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java 5): a second
 * object with a stored primary key was copied in without update.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
