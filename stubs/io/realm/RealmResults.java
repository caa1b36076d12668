/*
 * Stand-in for io.realm.RealmResults (Realm Java 5): the objects a query found, in its order.
 * Read-only like Realm's; it holds the result taken when the query ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmQuery<>(realm, clazz, () -> new ArrayList<>(items)).sort(fieldName, sortOrder).findAll();
    }

    /** Sets the field on every object of this result, inside a write transaction. */
    public void setValue(String fieldName, Object value) {
        realm.checkInTransaction();
        for (E item : items) {
            RealmStore.set(RealmStore.field(clazz, fieldName), item, value);
        }
    }

    /** Deletes every object of this result from the store; the result is then empty. */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        realm.deleteObjects(new ArrayList<>(items));
        items.clear();
        return true;
    }
}
