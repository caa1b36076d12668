package com.taldeza.va.myhealth.content;

/**
 * Header status of a stressor result, built empty and filled by MyHealthContent.
 */
public class TipStatusItem extends ContentStatus {
    public static class Builder {
        public TipStatusItem build() {
            return new TipStatusItem();
        }
    }
}
