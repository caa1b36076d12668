/*
 * Tip from a feedback record, kept as four fields.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.healthattribute.HealthAttributeTip;

public class AttributeValue {
    private String name;
    private String value;
    private Integer typeKey;
    private String unit;

    /**
     * Note goes to name, type code to value, type key to typeKey and type name to unit.
     */
    public AttributeValue(HealthAttributeTip recommendation) {
        name = recommendation.getNote();
        recommendation.getSortOrder();
        value = recommendation.getTypeCode();
        typeKey = recommendation.getTypeKey();
        unit = recommendation.getTypeName();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Integer getTypeKey() {
        return typeKey;
    }

    public String getUnit() {
        return unit;
    }

}
