package com.taldeza.va.myhealth.healthattributes;

import com.taldeza.va.vitalityage.model.HealthAttribute;
import com.taldeza.va.healthdata.attribute.HealthAttributeStore;

/**
 * Delegates every call to the given HealthAttributeStore. The attribute name is the store's
 * stressor header for that id.
 */
public class HealthAttributeRepository implements HealthAttributeDataSource {
    public HealthAttributeRepository(HealthAttributeStore repository) {
        this.repository = repository;
    }

    HealthAttributeStore repository;

    @Override
    public HealthAttribute getAttribute(int stressorId, int attributeTypeId) {
        return repository.getAttribute(stressorId, attributeTypeId);
    }

    @Override
    public String getAttributeName(int id) {
        return repository.getStressorHeader(id);
    }
}
