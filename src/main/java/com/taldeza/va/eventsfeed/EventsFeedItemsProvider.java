/*
 * Supplies the list of event types used for feed filtering.
 */
package com.taldeza.va.eventsfeed;

import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;

import java.util.List;

public interface EventsFeedItemsProvider {
    List<EventTypeInfo> getEventItems();
}
