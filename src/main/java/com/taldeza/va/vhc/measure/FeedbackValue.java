/*
 * Carries the display data of one feedback type, filled either from a cached
 * AttributeFeedbackRecord or from a HealthAttributeGroup. Both constructors set the same eight
 * fields, and the empty constructor leaves the strings and the id null and the ints 0.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.vitalityage.model.HealthAttributeGroup;

public class FeedbackValue {
    private String subtitle;
    private Integer id;
    private String title;
    private int count;
    private String description;
    private String unit;
    private int rank;
    private String helpText;

    public FeedbackValue(AttributeFeedbackRecord item) {
        id = item.getTypeKeyText();
        title = item.getTypeNameText();
        subtitle = item.getTypeCodeText();
        // count comes from getTypeTypeKeyText, description from getTypeTypeNameText and unit from
        // getTypeTypeCodeText; rank is the record's priority and helpText its why text.
        int position = item.getTypeTypeKeyText();
        count = position;
        description = item.getTypeTypeNameText();
        unit = item.getTypeTypeCodeText();
        rank = item.getPriorityValue();
        helpText = item.getWhyText();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public int getRank() {
        return rank;
    }

    public String getHelpText() {
        return helpText;
    }

    /**
     * Copies each field from the group getter of the same name.
     */
    public FeedbackValue(HealthAttributeGroup feedback) {
        id = feedback.getId();
        title = feedback.getTitle();
        subtitle = feedback.getSubtitle();
        count = feedback.getCount();
        description = feedback.getDescription();
        unit = feedback.getUnit();
        rank = feedback.getRank();
        helpText = feedback.getHelpText();
    }
    public FeedbackValue() {}
}
