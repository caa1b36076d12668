package com.taldeza.va.myhealth.content;

/**
 * Header status of a psychological result, built empty and filled by MyHealthContent.
 */
public class HealthStatusItem extends ContentStatus {
    public static class Builder {
        public HealthStatusItem build() {
            return new HealthStatusItem();
        }
    }
}
