/*
 * Copies a login response's language preference into a Realm object, storing its ISO code as the
 * language code and its value as the language name.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.LanguagePreferenceCacheRealmProxyInterface;

public class LanguagePreferenceCache extends RealmObject implements DataModel, LanguagePreferenceCacheRealmProxyInterface {
    private String languageCode;
    private String languageName;

    @Override
    public String realmGet$languageName() {
        return languageName;
    }

    @Override
    public void realmSet$languageName(String languageName) {
        this.languageName = languageName;
    }

    @Override
    public void realmSet$languageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String realmGet$languageCode() {
        return languageCode;
    }

    public LanguagePreferenceCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both values are copied as given, nulls included, and a null languagePreference throws
     * NullPointerException. The no-arg constructor leaves both fields null.
     */
    public LanguagePreferenceCache(LoginServiceResponse.LanguagePreference languagePreference) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$languageCode(languagePreference.iSOCode);
        realmSet$languageName(languagePreference.value);
    }
}
