package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.database.RealmDataStore;

import io.realm.Realm;

/**
 * Supplies the Realm store and the DataStore over it. The application has initialised Realm
 * before the component is built, so the default instance is ready here.
 */
public class ActivityModule {
    private final TaldeZaApplication application;
    private AppPreferences appPreferences;

    public ActivityModule(TaldeZaApplication application) {
        this.application = application;
    }

    /**
     * Called once the component is built, so that provideRealm() can hand the preferences on.
     */
    public void setAppComponent(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    Realm provideRealm(AppPreferences appPreferences) {
        return Realm.getDefaultInstance();
    }

    Realm provideRealm() {
        return provideRealm(appPreferences);
    }

    Realm createRealm(AppPreferences appPreferences) {
        return provideRealm(appPreferences);
    }

    DataStore provideDataStore(Realm realm) {
        return new RealmDataStore(realm);
    }

    DataStore createRealmRepository(Realm realm) {
        return provideDataStore(realm);
    }
}
