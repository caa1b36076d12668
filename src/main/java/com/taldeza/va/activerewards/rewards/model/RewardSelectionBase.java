/*
 * Holds the fields shared by reward selection models: the code wrapped in a LocalDate, two time
 * values and a description.
 */
package com.taldeza.va.activerewards.rewards.model;

import com.taldeza.va.datetime.LocalDate;

public class RewardSelectionBase {
    public final LocalDate code;
    public final long startTime;
    public final long endTime;
    public final String description;

    /**
     * The second and third arguments become startTime and endTime, in that order.
     */
    public RewardSelectionBase(String code, long awardedDate, long statusName, int typeCode, String description) {
        this.code = new LocalDate(code);
        this.startTime = awardedDate;
        this.endTime = statusName;
        this.description = description;
    }
}
