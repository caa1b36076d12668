/*
 * Pairs a badge's description, as key, with its subtitle, as value; the empty constructor leaves
 * key "" and value null.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.cache.attribute.AttributeInfoRecord;

class FieldLabel {

    private String key = "";
    private String value;

    public FieldLabel(AttributeInfoRecord badge) {
        key = badge.getDescription();
        value = badge.getSubtitle();
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
    public FieldLabel() {}
}
