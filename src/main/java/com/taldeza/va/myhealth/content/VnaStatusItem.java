package com.taldeza.va.myhealth.content;

/**
 * Header status of a nutrition result, built empty and filled by MyHealthContent.
 */
public class VnaStatusItem extends ContentStatus {
    public static class Builder {
        public VnaStatusItem build() {
            return new VnaStatusItem();
        }
    }
}
