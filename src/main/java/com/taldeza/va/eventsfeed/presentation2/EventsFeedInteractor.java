/*
 * Declares what an events feed source provides: an enabled flag, grouped feed results for a date
 * range, and the event type used as the feed filter.
 */
package com.taldeza.va.eventsfeed.presentation2;

import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.eventsfeed.EventsFeedResult;
import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;

import java.util.List;

public interface EventsFeedInteractor
{
    boolean isFeedEnabled();

    List<EventsFeedResult> getFeedItems(DateTime startDate, DateTime endDate);

    EventTypeInfo getFeedFilter();
}
