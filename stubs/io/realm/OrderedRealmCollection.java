/*
 * Stand-in for io.realm.OrderedRealmCollection (Realm Java 5, called `io.realm.w` in the shrunk
 * code): the list view shared by RealmList and RealmResults.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /** The first element; an empty collection throws IndexOutOfBoundsException, as Realm does. */
    default E first() {
        return get(0);
    }
}
