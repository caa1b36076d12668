/*
 * Gson request body holding the membership id plus one {"typeKey": n} object per key, in the order
 * the keys are given.
 */
package com.taldeza.va.snv.landing.remote;

import com.google.gson.annotations.SerializedName;

public class PointsRequest {
    @SerializedName("vitalityMembershipId")
    public Long membershipId;

    @SerializedName("eventTypeses")
    public EventTypeKey[] eventTypes;

    /**
     * typeKeys must be non-null and must not contain null entries, because each Integer is unboxed
     * to int. An empty array yields an empty eventTypes array.
     */
    public PointsRequest(Integer[] typeKeys, Long membershipId) {
        this.membershipId = membershipId;

        int index = 0;
        eventTypes = new EventTypeKey[typeKeys.length];

        for (Integer typeKey : typeKeys) {
            eventTypes[index] = new EventTypeKey(typeKey);
            index++;
        }
    }

    public static class EventTypeKey {
        @SerializedName("typeKey")
        public int typeKey;

        public EventTypeKey(int typeKey) {
            this.typeKey = typeKey;
        }
    }
}
