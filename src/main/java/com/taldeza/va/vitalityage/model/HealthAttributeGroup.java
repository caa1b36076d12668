/*
 * Feedback value that also carries the record's tips as AttributeValue items, in the order
 * getTipList returns them.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.healthattribute.HealthAttributeTip;
import com.taldeza.va.vhc.measure.FeedbackValue;

import java.util.ArrayList;
import java.util.List;

public class HealthAttributeGroup extends FeedbackValue {
    List<AttributeValue> items = null;

    public HealthAttributeGroup(AttributeFeedbackRecord feedbackRecord) {
        super(feedbackRecord);
        items = new ArrayList<>();
        for(HealthAttributeTip tip : feedbackRecord.getTipList()) {
            items.add(new AttributeValue(tip));
        }

    }

    public List<AttributeValue> getItems() {
        return items;
    }
}
