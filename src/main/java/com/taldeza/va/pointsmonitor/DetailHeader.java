package com.taldeza.va.pointsmonitor;

/**
 * The first row of an entry's detail screen: a labelled value, such as the date the points were
 * earned under the date title.
 */
public class DetailHeader {
    private final String value;
    private final String label;

    public DetailHeader(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
