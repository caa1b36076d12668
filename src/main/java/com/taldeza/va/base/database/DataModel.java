package com.taldeza.va.base.database;

import io.realm.RealmModel;

/**
 * Marker interface for persistent database models.
 * <p>
 * Model classes extend this interface so that they can be used with {@link DataStore} methods.
 *
 * @see DataStore
 */
public interface DataModel extends RealmModel {
}
