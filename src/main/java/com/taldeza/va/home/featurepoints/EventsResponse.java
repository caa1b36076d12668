package com.taldeza.va.home.featurepoints;

import java.util.List;

/**
 * The member's events; home shows its loaded state while the list is not empty.
 */
public class EventsResponse {
    public List<Object> events;
}
