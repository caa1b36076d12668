/*
 * Identity mapper that returns the FeatureCategoryRecord it is given, shared through the single
 * INSTANCE that VitalityStatusRepository.findRecord passes to queryOne.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataStore;

public final class RealmObjectMapper implements DataStore.Mapper<FeatureCategoryRecord, FeatureCategoryRecord> {
    public static final RealmObjectMapper INSTANCE = new RealmObjectMapper();

    private  RealmObjectMapper() {
    }

    @Override
    public final FeatureCategoryRecord map(FeatureCategoryRecord source) {
        return source;
    }
}
