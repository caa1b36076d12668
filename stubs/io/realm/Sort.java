/*
 * Stand-in for io.realm.Sort (Realm Java 5): the direction of a sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
