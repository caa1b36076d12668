/*
 * Recommendation of a health attribute reduced to five fields, filled once in the constructor.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.healthattribute.HealthAttributeRecommendation;

public class AttributeOption {
    private String name;
    private String label;
    private String value;
    private Integer typeKey;
    private String unit;

    /**
     * From value goes to name, to value to label, unit of measure id to typeKey, value to unit and
     * friendly value to value.
     */
    public AttributeOption(HealthAttributeRecommendation rec) {
        name = rec.getFromValue();
        label = rec.getToValue();
        typeKey = rec.getUnitOfMeasureId();
        unit = rec.getValue();
        value = rec.getFriendlyValue();
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public Integer getTypeKey() {
        return typeKey;
    }

    public String getUnit() {
        return unit;
    }
}
