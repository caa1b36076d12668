/*
 * Implements VitalityAgeDataSource by forwarding each lookup to the HealthAttributeRepository
 * given to the constructor.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import java.util.List;

public class VitalityAgeRepositoryDataSource implements VitalityAgeDataSource {


    private final HealthAttributeRepository repository;

    public VitalityAgeRepositoryDataSource(HealthAttributeRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<AttributeSection> getSections(int attributeType) {
        return repository.getSections(attributeType);
    }
}
