/*
 * Gson request body for the landing and history reward queries, serialized as an effectivePeriod
 * object plus a party object holding only the id.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.activerewards.landing.service.EffectivePeriod;

class RewardsRequestBody {
    @SerializedName("effectivePeriod")
    private EffectivePeriod effectivePeriod;
    @SerializedName("party")
    private PartyRequest party;

    /**
     * The party id is wrapped in PartyRequest so it serializes as party.id; for example, 42
     * becomes "party":{"id":42}.
     */
    RewardsRequestBody(EffectivePeriod effectivePeriod, long partyId) {
        this.effectivePeriod = effectivePeriod;
        this.party = new PartyRequest(partyId);
    }

    private class PartyRequest {
        @SerializedName("id")
        long id;

        PartyRequest(long id) {
            this.id = id;
        }
    }
}
