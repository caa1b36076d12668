/*
 * Immutable key and value string pair; both fields are final and set only in the constructor.
 */
package com.taldeza.va.snv.c.b;

public class OnboardingKeyValue {

    private final String key;
    private final String value;

    public OnboardingKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
