/*
 * A GoalProgressResult built only from a request result, so it has an empty reference and no
 * response is passed.
 */
package com.taldeza.va.activerewards.landing.events;

import com.taldeza.va.activerewards.events.GoalProgressResult;
import com.taldeza.va.base.networking.RequestResult;

public class LandingGoalProgressResult extends GoalProgressResult {
    public LandingGoalProgressResult(RequestResult result) {
        super(result);
    }
}
