/*
 * Immutable value holding one health attribute's type key, raw value, name text and display text.
 * Instances are made only through the Builder's chained setters followed by build.
 */
package com.taldeza.va.healthinfo.model;

/**
 * One health attribute the member's answers produced (e.g. the mental-wellbeing result): its type
 * key, value and the text shown for it.
 */
public class HealthAttribute {
    public final int typeKey;
    public final String value;
    public final String text;
    public final String displayText;

    private HealthAttribute(Builder builder) {
        typeKey = builder.typeKey;
        value = builder.value;
        text = builder.text;
        displayText = builder.displayText;
    }

    /**
     * Any setter not called leaves its default at build time: typeKey 0 and null strings. build
     * copies the builder's current values, so one builder can produce several instances.
     */
    public static class Builder {
        private int typeKey;
        private String value;
        private String text;
        private String displayText;

        public Builder setTypeKey(int typeKey) {
            this.typeKey = typeKey;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setDisplayText(String displayText) {
            this.displayText = displayText;
            return this;
        }

        public HealthAttribute build() {
            return new HealthAttribute(this);
        }
    }
}
