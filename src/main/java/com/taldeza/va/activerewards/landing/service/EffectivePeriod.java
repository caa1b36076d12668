/*
 * Gson-serialized period holding the from and to bounds as strings.
 */
package com.taldeza.va.activerewards.landing.service;

import com.google.gson.annotations.SerializedName;

public class EffectivePeriod {
    @SerializedName("effectiveFrom")
    public String effectiveFrom;
    @SerializedName("effectiveTo")
    public String effectiveTo;

    public EffectivePeriod(String effectiveFrom, String effectiveTo) {
        this.effectiveFrom = effectiveFrom;
        this.effectiveTo = effectiveTo;
    }

    /**
     * Joins the bounds with no separator, e.g. from "A" and to "B" gives "AB".
     */
    @Override
    public String toString() {
        return effectiveFrom + effectiveTo;
    }
}
