package com.taldeza.va.eventsfeed;

import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;

import java.util.List;

/**
 * The event types the member chose to see, and the type the feed is titled by.
 */
public interface EventsFeedSource {
    List<EventTypeInfo> getEventTypes();

    EventTypeInfo getDefaultEventType();
}
