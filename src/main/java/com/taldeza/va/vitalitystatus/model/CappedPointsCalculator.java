/*
 * Overrides VitalityStatusRepository's per-category limit so that category 21's limit is clipped
 * to at most 3000, while other limits pass through unchanged.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataStore;

public class CappedPointsCalculator extends VitalityStatusRepository {
    public CappedPointsCalculator(DataStore dataStore) {
        super(dataStore);
    }

    @Override
    protected int resolveLimit(FeatureCategoryRecord featureCategoryRecord) {
        // only the limit of category 21 is capped
        if (featureCategoryRecord.readCategoryId() == 21)
            return capPoints(featureCategoryRecord.readLimit());
        return featureCategoryRecord.readLimit();
    }

    /**
     * With a cap of 3000, an input of 3500 gives 3000 and an input of 2500 stays 2500.
     */
    private int capPoints(int healthyEatingCap) {
        return healthyEatingCap >= 3000 ? 3000 : healthyEatingCap;
    }

}
