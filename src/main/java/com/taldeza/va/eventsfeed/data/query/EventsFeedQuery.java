package com.taldeza.va.eventsfeed.data.query;

import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.devicedata.EventFeedItem;

/**
 * One stored event as the feed shows it: when it happened, its type and its category label.
 */
public class EventsFeedQuery {
    private final DateTime period;
    private final int typeKey;
    private final String typeName;
    private final String label;

    public EventsFeedQuery(EventFeedItem item) {
        period = new DateTime(item.getExpiresAt());
        typeKey = item.getPriority();
        typeName = item.getSubtitle();
        label = item.getMessage();
    }

    public DateTime getPeriod() {
        return period;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLabel() {
        return label;
    }
}
