/*
 * Answers result lookups by passing the category and status codes unchanged to the repository's
 * getCard. The presenter treats a null summary as no profile.
 */
package com.taldeza.va.myhealth.mwb;

import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public class DefaultMentalWellBeingDataSource implements MentalWellBeingDataSource {
    private final HealthAttributeRepository repository;

    public DefaultMentalWellBeingDataSource(HealthAttributeRepository healthAttributeRepository) {
        this.repository = healthAttributeRepository;
    }

    @Override
    public VitalityAgeSummary getResultData(int vaCategory, int vaStatus) {
        return repository.getCard(vaCategory, vaStatus);
    }
}
