package com.taldeza.va.home;

/**
 * Home sections, keyed by the section type key of the home status response. The V2 sections are
 * the Activities and Rewards tabs.
 */
public enum HomeSectionType {
    UNKNOWN("-1"),
    KNOW_YOUR_HEALTH("1"),
    IMPROVE_YOUR_HEALTH("2"),
    GET_REWARDED("3"),
    V2_ACTIVITIES("4"),
    V2_REWARDS("5");

    private final String key;

    HomeSectionType(String key) {
        this.key = key;
    }

    public static HomeSectionType fromValue(String key) {
        for (HomeSectionType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
