/*
 * Repository that uses the Realm-backed implementation unchanged, built from the same store and
 * context.
 */
package com.taldeza.va.vitalityage.model;

import android.content.Context;

import com.taldeza.va.base.database.DataStore;

public class DefaultHealthAttributeRepository extends RealmHealthAttributeRepository {
    public DefaultHealthAttributeRepository(DataStore database, Context context) {
        super(database, context);
    }
}
