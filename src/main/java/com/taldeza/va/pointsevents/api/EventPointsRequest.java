/*
 * Builds the JSON body for the event points call, made of one date range plus an array of
 * single-key event objects, one per type key passed in.
 */
package com.taldeza.va.pointsevents.api;

import com.google.gson.annotations.SerializedName;

/**
 {
 "effectivePeriod": {
    "effectiveFrom": "" (String),
    "effectiveTo": "" (String)
 },
 "event": [{
    "typeKey": [number] (Integer)
 }]
 }
 */
public class EventPointsRequest {
    @SerializedName("effectivePeriod")
    public EffectivePeriodRequest effectivePeriod;

    @SerializedName("event")
    public EventTypeKeyItem[] events;

    /**
     * typeKeys must not be null, because its length is read directly; an empty array gives an
     * empty event list. For example, {5, 7} yields "event":[{"typeKey":5},{"typeKey":7}].
     */
    public EventPointsRequest(String effectiveFrom, String effectiveTo, Integer[] typeKeys) {
        this.effectivePeriod = new EffectivePeriodRequest(effectiveFrom, effectiveTo);
        this.events = new EventTypeKeyItem[typeKeys.length];
        for (int i = 0; i < typeKeys.length; i++) {
            events[i] = new EventTypeKeyItem(typeKeys[i]);
        }
    }

    public static class EffectivePeriodRequest {
        @SerializedName("effectiveFrom")
        public String effectiveFrom;

        @SerializedName("effectiveTo")
        public String effectiveTo;

        public EffectivePeriodRequest(String effectiveFrom, String effectiveTo) {
            this.effectiveFrom = effectiveFrom;
            this.effectiveTo = effectiveTo;
        }
    }

    public static class EventTypeKeyItem {
        @SerializedName("typeKey")
        public Integer typeKey;

        public EventTypeKeyItem(Integer typeKey) {
            this.typeKey = typeKey;
        }
    }
}
