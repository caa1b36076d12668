/*
 * Boolean-typed Response that also holds a private list of home sections; getEvents returns that
 * same list reference, not a copy.
 */
package com.taldeza.va.home.events;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.home.section.HomeSection;

import java.util.List;

public class HomeEventList extends Response<Boolean> {
    private List<HomeSection> events;

    public List<HomeSection> getEvents() {
        return events;
    }

    protected HomeEventList() {
        super(null);
    }
}
