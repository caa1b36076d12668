/*
 * Stand-in for io.realm.RealmModel (Realm Java 5): the marker of classes the store can hold.
 */
package io.realm;

public interface RealmModel {
}
