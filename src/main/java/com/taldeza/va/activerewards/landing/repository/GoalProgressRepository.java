/*
 * Contract for saving a goal-progress response and reading back the goal summary and the list of
 * goals.
 */
package com.taldeza.va.activerewards.landing.repository;

import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.activerewards.model.GoalSummary;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;

import java.util.List;

public interface GoalProgressRepository {
    boolean saveGoalProgress(GetGoalProgressAndDetailsResponse response);

    GoalSummary getGoalSummary();

    List<GoalProgress> getGoals();
}
