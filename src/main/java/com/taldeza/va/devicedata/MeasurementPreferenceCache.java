/*
 * Copies a login response's measurement-system preference into a Realm object, keeping its type
 * key and its name.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurementPreferenceCacheRealmProxyInterface;

public class MeasurementPreferenceCache extends RealmObject implements DataModel, MeasurementPreferenceCacheRealmProxyInterface {
    private String typeKey;
    private String name;

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$typeKey() {
        return typeKey;
    }

    @Override
    public void realmSet$typeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public MeasurementPreferenceCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both values are copied as given, nulls included, and a null argument throws
     * NullPointerException. The no-arg constructor leaves both fields null.
     */
    public MeasurementPreferenceCache(LoginServiceResponse.MeasurementSystemPreference measurementPreference) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$typeKey(measurementPreference.typeKey);
        realmSet$name(measurementPreference.name);
    }
}
