package com.taldeza.va.eventsfeed.data;

/**
 * A month page of the feed: its title (key) and the year below it (value).
 */
public class StringPair {
    private final String key;
    private final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
