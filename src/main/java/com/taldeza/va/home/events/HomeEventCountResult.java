/*
 * Response typed on EventsResponse whose protected constructor passes null to the one-argument
 * base constructor.
 */
package com.taldeza.va.home.events;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.home.featurepoints.EventsResponse;

public class HomeEventCountResult extends Response<EventsResponse> {
    protected HomeEventCountResult() {
        super(null);
    }
}
