package com.taldeza.va.healthinfo.data;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.healthinfo.model.HealthAttribute;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

/**
 * Keeps a health attribute produced on the device with the member's cached health attributes, so
 * the my-health screens show it before the next download.
 */
public class HealthAttributeStore {
    private final DataStore dataStore;

    public HealthAttributeStore(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public void save(HealthAttribute attribute) {
        HealthAttributeInformationResponse.Attribute record = new HealthAttributeInformationResponse.Attribute();
        record.attributeTypeKey = attribute.typeKey;
        record.value = attribute.value;
        record.attributeTypeName = attribute.text;
        record.friendlyValue = attribute.displayText;
        dataStore.save(new com.taldeza.va.healthattribute.HealthAttribute(record));
    }
}
