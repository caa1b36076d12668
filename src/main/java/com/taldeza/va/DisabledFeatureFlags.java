package com.taldeza.va;

import com.taldeza.va.base.database.DataStore;

/**
 * Every flag here reports off, whatever the insurer id or stored data.
 */
public class DisabledFeatureFlags extends InsurerConfiguration {
    public DisabledFeatureFlags(DataStore dataStore) {
        super(dataStore);
    }

    public boolean supportsOfflineMode() {
        return false;
    }

    public boolean isSupportedForId(long insurerId) {
        return false;
    }
}
