/*
 * Declares one callback that takes a goal progress response and reports whether it handled it.
 */
package com.taldeza.va.activerewards.history;

import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;

public interface GoalProgressHandler {
    boolean handle(GetGoalProgressAndDetailsResponse response);
}
