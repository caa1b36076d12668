/*
 * Keeps only the value of an ApplicationFeatureParameter, as label.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.ApplicationFeatureParameter;

public class LabelItem {
    public final String label;

    public LabelItem(ApplicationFeatureParameter parameter) {
        parameter.getName();
        label = parameter.getValue();
    }
}
