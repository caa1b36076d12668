/*
 * Pairs a DateTime header with the feed items under it. The list is stored and returned as the
 * same reference, so changes made by the caller show through.
 */
package com.taldeza.va.eventsfeed;

import com.taldeza.va.eventsfeed.data.query.EventsFeedQuery;
import com.taldeza.va.datetime.DateTime;

import java.util.List;

public class EventsFeedResult {
    private DateTime header;
    private List<EventsFeedQuery> items;

    public EventsFeedResult(DateTime header, List<EventsFeedQuery> items) {
        this.header = header;
        this.items = items;
    }

    public DateTime getHeader() {
        return header;
    }

    public List<EventsFeedQuery> getItems() {
        return items;
    }
}
