package com.taldeza.va.eventsfeed.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's logged events; the list is null when the key is absent.
 */
public class EventsResponse {
    @SerializedName("event")
    private List<EventRecord> event;

    public List<EventRecord> getEvent() {
        return event;
    }
}
