package com.taldeza.va.analytics;

/**
 * What the text of a content event names.
 */
public enum AnalyticsParameterKey {
    BUTTON_TEXT("button_text");

    public final String key;

    AnalyticsParameterKey(String key) {
        this.key = key;
    }
}
