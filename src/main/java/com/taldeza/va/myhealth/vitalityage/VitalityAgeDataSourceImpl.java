/*
 * Thin delegate: each method forwards to one store with no caching or null handling, so nulls from
 * the stores reach the presenter unchanged.
 */
package com.taldeza.va.myhealth.vitalityage;

import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public class VitalityAgeDataSourceImpl implements VitalityAgeDataSource {
    private final HealthAttributeRepository profileProvider;
    private final VitalityAgeStore summaryProvider;

    /**
     * The store comes first and the repository second; because their types differ, swapping them
     * at a call site does not compile.
     */
    public VitalityAgeDataSourceImpl(VitalityAgeStore summaryProvider,
                                     HealthAttributeRepository profileProvider) {
        this.profileProvider = profileProvider;
        this.summaryProvider = summaryProvider;
    }

    @Override
    public VitalityAgeSummary getProfile() {
        return profileProvider.getSummaryCard();
    }

    @Override
    public MyHealthCard getSummary() {
        return summaryProvider.load();
    }
}
