/*
 * Stand-in for io.realm.RealmObject (Realm Java 5): the base of the model classes. A stored
 * object is managed by the store that holds it and valid while it is still there.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realm$store;

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** An unmanaged object is always valid; a managed one while its store holds it and is open. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null) {
            return object != null;
        }
        RealmStore store = ((RealmObject) object).realm$store;
        return store.instance != null && store.isManaged(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmStore store = ((RealmObject) object).realm$store;
        if (store.instance == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!store.isManaged(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.instance.deleteObjects(java.util.Collections.singletonList(object));
    }
}
