/*
 * Request body that Gson serializes as an eventType array of objects, each holding one typeKey,
 * built one for one from the given int keys in order.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.network;

import com.google.gson.annotations.SerializedName;

public class PotentialPointsRequest {
    @SerializedName("eventType")
    public EventTypeKey[] eventTypes;

    public static class EventTypeKey {
        @SerializedName("typeKey")
        public int typeKey;

        public EventTypeKey(int typeKey) {
            this.typeKey = typeKey;
        }
    }

    /**
     * A null array throws here, and an empty array produces an empty eventType list.
     */
    public PotentialPointsRequest(int[] typeKeys) {
        eventTypes = new EventTypeKey[typeKeys.length];
        for (int i = 0; i < typeKeys.length; i++) {
            eventTypes[i] = new EventTypeKey(typeKeys[i]);
        }
    }
}
