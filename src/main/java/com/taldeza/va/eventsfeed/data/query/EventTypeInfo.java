package com.taldeza.va.eventsfeed.data.query;

/**
 * An event type (category) the feed can be filtered by. Key 999 stands for all events and -1 for
 * the events of no known category.
 */
public class EventTypeInfo {
    private final int typeKey;
    private final String typeName;

    public EventTypeInfo(int typeKey, String typeName) {
        this.typeKey = typeKey;
        this.typeName = typeName;
    }

    public EventTypeInfo(String typeName, int typeKey) {
        this(typeKey, typeName);
    }

    public int getTypeKey() {
        return typeKey;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isAllEvents() {
        return typeKey == 999;
    }

    public boolean isNoEvent() {
        return typeKey == -1;
    }
}
