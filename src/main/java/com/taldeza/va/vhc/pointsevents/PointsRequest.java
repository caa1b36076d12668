/*
 * Gson request body listing event type keys, each serialized as an object with a typeKey field
 * under events.
 */
package com.taldeza.va.vhc.pointsevents;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.base.utils.NumberUtils;

public class PointsRequest {
    @SerializedName("events")
    private EventTypeKey[] events;

    public PointsRequest(int[] events) {
        // The array length is taken after NumberUtils.distinctInts, so the entries follow that
        // call's result rather than the caller's array.
        events = NumberUtils.distinctInts(events);
        this.events = new EventTypeKey[events.length];
        for (int i = 0; i < events.length; i++) {
            this.events[i] = new EventTypeKey(events[i]);
        }
    }

    private class EventTypeKey {
        @SerializedName("typeKey")
        int typeKey;

        public EventTypeKey(int typeKey) {
            this.typeKey = typeKey;
        }
    }
}
