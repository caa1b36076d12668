/*
 * Declares what a vitality status source offers: an eligibility check on a status response,
 * rewards, points by status type, a loaded flag, a refresh call and the current status level.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;

import java.util.List;

public interface VitalityStatusStore {
    boolean isEligible(VitalityStatusResponse vitalityStatusResponse);

    List<GoalBase> getRewards();

    boolean hasPoints();

    int getPoints(int statusType);

    boolean isLoaded();

    void refresh();

    StatusLevelViewModel getVitalityStatus();
}
