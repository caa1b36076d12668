package com.taldeza.va.datastore;

import android.content.Context;

/**
 * The data store that AppModule.provideVitalityDataStore builds on the application context for
 * ProvideVitalityDataStoreFactory. Nothing in the app reads it beyond that provider.
 */
public class VitalityDataStore {
    private final Context context;

    public VitalityDataStore(Context context) {
        this.context = context;
    }
}
