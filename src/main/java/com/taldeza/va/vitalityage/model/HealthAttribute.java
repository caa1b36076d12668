/*
 * View model built from a stored health attribute. It copies the scalar fields and wraps each
 * recommendation, feedback record and metadata entry in AttributeOption, HealthAttributeGroup and
 * AttributeMeta lists. getText picks the display text, preferring metadata with type key 166 over
 * the attribute's own friendly value and raw value. VitalityAgeSummary reads several of these
 * package-private fields directly.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.healthattribute.HealthAttributeMetadata;
import com.taldeza.va.healthattribute.HealthAttributeRecommendation;

import java.util.ArrayList;
import java.util.List;

public class HealthAttribute {
    List<AttributeOption> details = null;
    String code;
    String description;
    String unit;
    String secondaryText;
    String fallbackText;
    Integer typeKey;
    String title;
    Integer sortOrder;
    List<HealthAttributeGroup> groups = null;
    List<AttributeMeta> values = null;
    HealthAttributeInfo info;

    /**
     * Leaves every list and info null, so getGroups and getValues return null for objects built
     * this way.
     */
    public HealthAttribute(){}

    /**
     * Returns the value of the first type-166 metadata whose value is not blank; otherwise it
     * returns fallbackText, the attribute's friendly value, which may itself be null.
     */
    private String findValueText() {
        if(values  != null) {
            for(AttributeMeta value : values) {
                if(value.getTypeKey() == 166 && value.getValue()!=null && !value.getValue().trim().isEmpty())
                    return value.getValue();
            }
        }
        return fallbackText;
    }
    /**
     * Same search over the labels, falling back to secondaryText, the attribute's raw value.
     */
    private String findSecondaryValueText() {
        if(values  != null) {
            for(AttributeMeta value : values) {
                if(value.getTypeKey() == 166 && value.getLabel()!=null && !value.getLabel().trim().isEmpty())
                    return value.getLabel();
            }
        }
        return secondaryText;
    }

    /**
     * info is null when the attribute has no event.
     */
    private HealthAttributeInfo createInfo(com.taldeza.va.healthattribute.HealthAttribute attribute) {
        if(attribute.getEvent() != null)
            return new HealthAttributeInfo(attribute.getEvent());
        else
            return null;

    }

    /**
     * Each list is built from the stored attribute's recommendations, feedback records or
     * metadata, keeping their stored order.
     */
    public HealthAttribute(com.taldeza.va.healthattribute.HealthAttribute healthAttribute) {
        title = healthAttribute.getAttributeTypeCode();
        typeKey = healthAttribute.getAttributeTypeKey();
        code = healthAttribute.getAttributeTypeName();
        description = healthAttribute.getMeasuredOn();
        sortOrder = healthAttribute.getSortOrder();
        unit = healthAttribute.getUnitOfMeasure();
        secondaryText = healthAttribute.getValue();
        fallbackText = healthAttribute.getFriendlyValue();
        info = createInfo(healthAttribute);
//        Get recommened values into details
        details = new ArrayList<>();
        for(HealthAttributeRecommendation rec : healthAttribute.getRecommendations()) {
            details.add(new AttributeOption(rec));
        }
//        Get groups
        groups = new ArrayList<>();
        for(AttributeFeedbackRecord feedback : healthAttribute.getFeedbacks()) {
            groups.add(new HealthAttributeGroup(feedback));
        }
//        Get meta
        values = new ArrayList<>();
        for(HealthAttributeMetadata meta : healthAttribute.getMetadatas()) {
            values.add(new AttributeMeta(meta));
        }

    }

    public List<HealthAttributeGroup> getGroups() {
        return groups;
    }

    public Integer getTypeKey() {
        return typeKey;
    }

    public String getCode() {
        return code;
    }

    /**
     * Example: a type-166 metadata with value "  " and label "72", and a null friendly value.
     * findValueText skips the blank value and returns null, so the label "72" is returned; had the
     * friendly value been "72 bpm", that would be returned instead.
     */
    public String getText() {
        String value;
        if((value = findValueText()) == null)
           return findSecondaryValueText();
        else
            return value;
    }

    public HealthAttributeInfo getInfo() {
        return info;
    }

    public List<AttributeMeta> getValues() {
       return values;
    }

    public String getDescription() {
        return description;
    }

    public List<AttributeOption> getDetails() {
        return details;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

}
