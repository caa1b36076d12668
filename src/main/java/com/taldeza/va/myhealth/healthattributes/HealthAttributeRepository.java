package com.taldeza.va.myhealth.healthattributes;

import com.taldeza.va.vitalityage.model.HealthAttribute;

/**
 * Delegates every call to the given health attribute store. The attribute name is the store's
 * stressor header for that id.
 */
public class HealthAttributeRepository implements HealthAttributeDataSource {
    public HealthAttributeRepository(com.taldeza.va.vitalityage.model.HealthAttributeRepository repository) {
        this.repository = repository;
    }

    com.taldeza.va.vitalityage.model.HealthAttributeRepository repository;

    @Override
    public HealthAttribute getAttribute(int stressorId, int attributeTypeId) {
        return repository.getAttribute(stressorId, attributeTypeId);
    }

    @Override
    public String getAttributeName(int id) {
        return repository.getStressorHeader(id);
    }
}
