/*
 * Request body that nests an EffectivePeriod, built from the two bound strings, under the
 * "effectivePeriod" key.
 */
package com.taldeza.va.activerewards.landing.service;

import com.google.gson.annotations.SerializedName;

public class EffectivePeriodRequest {
    @SerializedName("effectivePeriod")
    public EffectivePeriod effectivePeriod;

    public EffectivePeriodRequest(String effectiveFrom, String effectiveTo) {
        this.effectivePeriod = new EffectivePeriod(effectiveFrom,effectiveTo);
    }
}
