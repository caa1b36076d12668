/*
 * Metadata entry of a health attribute: keeps its type key, its value as label and its friendly
 * value as value.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.healthattribute.HealthAttributeMetadata;

public class AttributeMeta {
    String value;
    Integer typeKey;
    String label;

    public AttributeMeta(HealthAttributeMetadata healthAttributeMetadata) {
        healthAttributeMetadata.getMeasurementUnitId();
        healthAttributeMetadata.getTypeCode();
        // HealthAttribute matches type key 166 and VitalityAgeSummary matches type key 2 against
        // this field.
        typeKey = healthAttributeMetadata.getTypeKey();
        healthAttributeMetadata.getTypeName();
        label = healthAttributeMetadata.getValue();
        value = healthAttributeMetadata.getFriendlyValue();
    }

    public String getValue() {
        return value;
    }

    public Integer getTypeKey() {
        return typeKey;
    }

    public String getLabel() {
        return label;
    }
}
