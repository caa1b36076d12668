/*
 * Stand-in for io.realm.RealmList (Realm Java 5): a list field of a model. Unmanaged it is a
 * plain list; the store keeps its own lists for stored objects, and stores unmanaged objects
 * added to them when the write transaction commits.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    /** A list of this stand-in never goes stale. */
    public boolean isValid() {
        return true;
    }
}
