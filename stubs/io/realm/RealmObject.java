/*
 * Stand-in for io.realm.RealmObject (Realm Java 5): the base of the model classes. The stand-in
 * store keeps the model objects themselves (RealmStore), so the base carries nothing.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
