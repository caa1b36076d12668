/*
 * Mirrors the goal progress answer, whose body wraps the trackers in an object named
 * getGoalProgressAndDetailsResponse, the same name as the outer field. Each goal tracker counts
 * completed objectives against total objectives and keeps a percentage. Each objective tracker
 * keeps points, event count and outcome, each against a target, with the events and points entries
 * behind them. The numbers are primitive ints, so a missing value reads as 0.
 */
package com.taldeza.va.networking.model.goalandprogress;

import java.util.List;

/**
 * Answer of getGoalProgressAndDetails: one goal tracker per goal and period, each with its
 * objective trackers, their events and points entries.
 */
public class GetGoalProgressAndDetailsResponse {
    public GoalProgressAndDetails getGoalProgressAndDetailsResponse;

    public static class GoalProgressAndDetails {
        public List<GoalTrackerOut> goalTrackerOuts;
    }

    public static class GoalTrackerOut {
        public int id;
        public long partyId;
        public String goalCode;
        public int goalKey;
        public String goalName;
        public String goalTrackerStatusCode;
        public int goalTrackerStatusKey;
        public String goalTrackerStatusName;
        public String effectiveFrom;
        public String effectiveTo;
        public String monitorUntil;
        public String statusChangedOn;
        public int completedObjectives;
        public int totalObjectives;
        public int percentageCompleted;
        public List<ObjectiveTrackersGoal> objectiveTrackers;
    }

    public static class ObjectiveTrackersGoal {
        public String objectiveCode;
        /**
         * objectiveKey is a String, unlike the int goalKey of the goal tracker above.
         */
        public String objectiveKey;
        public String objectiveName;
        public String effectiveFrom;
        public String effectiveTo;
        public String monitorUntil;
        public int percentageCompleted;
        public int pointsAchieved;
        public int pointsTarget;
        public int eventCountAchieved;
        public int eventCountTarget;
        public boolean eventOutcomeAchieved;
        public int eventOutcomeTarget;
        public String statusCode;
        public int statusKey;
        public String statusName;
        public String statusDate;
        public String statusChangedOn;
        public List<GoalProgressAndDetailsOutbound> events;
        public List<ObjectivePointsEntries> objectivePointsEntries;
    }
}
