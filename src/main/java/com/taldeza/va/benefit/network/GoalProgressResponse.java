/*
 * Gson model of the goal progress response. The payload nests a wrapper, then a list of goal
 * trackers, then objective trackers inside each goal, then points entries inside each objective,
 * then metadata inside each entry. Date-like values stay as strings, and nothing here parses them.
 * A key missing from the JSON leaves the field at its Java default: null for strings and lists, 0
 * for ints.
 */
package com.taldeza.va.benefit.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalProgressResponse {

    /**
     * The whole payload sits under this one wrapper key; if the key is absent, goalProgress is
     * null.
     */
    @SerializedName("getGoalProgressAndDetailsResponse")
    public GoalTrackerList goalProgress;

    public static class PointsEntry {
        @SerializedName("id")
        public int entryId;
        @SerializedName("partyId")
        public int partyId;
        @SerializedName("eventId")
        public int eventId;
        @SerializedName("typeCode")
        public String typeCode;
        @SerializedName("typeKey")
        public int typeKey;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("effectiveDate")
        public String effectiveDate;
        @SerializedName("statusTypeCode")
        public String statusTypeCode;
        @SerializedName("statusTypeKey")
        public int statusTypeKey;
        @SerializedName("statusTypeName")
        public String statusTypeName;
        @SerializedName("statusChangeDate")
        public String statusChangeDate;
        /**
         * Untyped list: Gson fills it with its generic maps, lists, strings and numbers, not with
         * a specific class.
         */
        @SerializedName("reason")
        public List<Object> reasons;
        @SerializedName("systemAwareOn")
        public String systemAwareOn;
        @SerializedName("pointsContributed")
        public int pointsContributed;
        @SerializedName("categoryKey")
        public int categoryKey;
        @SerializedName("potentialValue")
        public int potentialValue;
        @SerializedName("categoryCode")
        public String categoryCode;
        @SerializedName("categoryName")
        public String categoryName;
        @SerializedName("prelimitValue")
        public int prelimitValue;
        @SerializedName("earnedValue")
        public int earnedValue;
        @SerializedName("pointsEntryMetadatas")
        public List<PointsEntryMetadata> pointsEntryMetadatas;
    }

    public static class PointsEntryMetadata {
        @SerializedName("unitOfMeasure")
        public String unitOfMeasure;
        @SerializedName("typeKey")
        public int typeKey;
        /**
         * Reading accepts either the tyeName key or the typeName key. Writing uses tyeName.
         */
        @SerializedName(value = "tyeName", alternate = {"typeName"})
        public String typeName;
        @SerializedName("typeCode")
        public String typeCode;
        /**
         * Kept as a string even when it holds a number, so callers read it together with
         * unitOfMeasure and convert it themselves.
         */
        @SerializedName("value")
        public String value;
    }

    public static class ObjectiveTracker {
        @SerializedName("objectiveKey")
        public int objectiveKey;
        @SerializedName("objectiveCode")
        public String objectiveCode;
        @SerializedName("objectiveName")
        public String objectiveName;
        @SerializedName("statusKey")
        public int statusKey;
        @SerializedName("statusName")
        public String statusName;
        @SerializedName("statusCode")
        public String statusCode;
        @SerializedName("monitorUntil")
        public String monitorUntil;
        @SerializedName("percentageCompleted")
        public int percentageCompleted;
        @SerializedName("statusChangedOn")
        public String statusChangedOn;
        /**
         * Untyped, like PointsEntry.reasons.
         */
        @SerializedName("events")
        public List<Object> events;
        @SerializedName("eventCountAchieved")
        public int eventCountAchieved;
        @SerializedName("eventCountTarget")
        public int eventCountTarget;
        /**
         * The points entries belong to each objective; the goal level has no list of entries.
         */
        @SerializedName("objectivePointsEntries")
        public List<PointsEntry> objectivePointsEntries;
        @SerializedName("pointsTarget")
        public int pointsTarget;
        @SerializedName("pointsAchieved")
        public int pointsAchieved;
        @SerializedName("effectiveTo")
        public String effectiveTo;
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
    }

    /**
     * One goal for one party. It rolls up its objectives through totalObjectives,
     * completeObjectives and percentageCompleted.
     */
    public static class GoalTracker {
        @SerializedName("objectiveTrackers")
        public List<ObjectiveTracker> objectiveTrackers;
        @SerializedName("id")
        public int trackerId;
        @SerializedName("goalKey")
        public int goalKey;
        @SerializedName("goalCode")
        public String goalCode;
        @SerializedName("goalName")
        public String goalName;
        @SerializedName("goalTrackerStatusKey")
        public int goalTrackerStatusKey;
        @SerializedName("goalTrackerStatusName")
        public String goalTrackerStatusName;
        @SerializedName("goalTrackerStatusCode")
        public String goalTrackerStatusCode;
        @SerializedName("partyId")
        public int partyId;
        @SerializedName("monitorUntil")
        public String monitorUntil;
        @SerializedName("percentageCompleted")
        public int percentageCompleted;
        /**
         * Mapped from statusChangeOn, which is a different key from statusChangedOn in
         * ObjectiveTracker.
         */
        @SerializedName("statusChangeOn")
        public String statusChangeOn;
        @SerializedName("totalObjectives")
        public int totalObjectives;
        @SerializedName("completeObjectives")
        public int completeObjectives;
        @SerializedName("agreementId")
        public int agreementId;
        @SerializedName("effectiveTo")
        public String effectiveTo;
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
    }

    /**
     * Holds the list read from the goalTrackerOuts key.
     */
    public static class GoalTrackerList {
        @SerializedName("goalTrackerOuts")
        public List<GoalTracker> goalTrackers;
    }
}
