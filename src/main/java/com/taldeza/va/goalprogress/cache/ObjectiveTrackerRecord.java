/*
 * Persists the progress of one objective inside a goal as a Realm object: effective and monitoring
 * date strings, percentage, points and event counts achieved against target, the event-outcome
 * flag and target, objective identifiers and status fields. GoalTrackerRecord calls the copying
 * constructor for each ObjectiveTrackersGoal. That constructor also builds two child lists:
 * GoalProgressRecords from the response events and ObjectivePointsRecords from its points entries,
 * and each of those builds its own metadata and reason children. This record is the middle layer
 * of the goal, objective, event and points tree.
 */
package com.taldeza.va.goalprogress.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.networking.model.goalandprogress.GoalProgressAndDetailsOutbound;
import com.taldeza.va.networking.model.goalandprogress.ObjectivePointsEntries;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ObjectiveTrackerRecord extends RealmObject implements DataModel {

    private String effectiveFrom;
    private String effectiveTo;
    private String monitorUntil;
    private int percentageCompleted;
    private int pointsAchieved;
    private int pointsTarget;
    private int eventCountAchieved;
    private int eventCountTarget;
    private boolean eventOutcomeAchieved;
    private int eventOutcomeTarget;
    private String objectiveCode;
    /**
     * Unlike the other key fields in this package, objectiveKey is a String, copied as received.
     */
    private String objectiveKey;
    private String objectiveName;
    private String statusChangedOn;
    private String statusCode;
    private String statusDate;
    private String statusName;
    private int statusKey;

    /**
     * After the copying constructor both lists are non-null; after the no-argument constructor
     * both are null.
     */
    private RealmList<ObjectivePointsRecord> objectivePointsEntries;
    private RealmList<GoalProgressRecord> events;

    /**
     * Realm needs this public no-argument constructor; it sets nothing.
     */
    public ObjectiveTrackerRecord() {
    }

    public String readObjectiveKey() {
        return objectiveKey;
    }

    public String readObjectiveName() {
        return objectiveName;
    }

    public RealmList<ObjectivePointsRecord> readObjectivePointsEntries() {
        return objectivePointsEntries;
    }

    public int readPercentageCompleted() {
        return percentageCompleted;
    }

    public int readPointsAchieved() {
        return pointsAchieved;
    }

    public int readPointsTarget() {
        return pointsTarget;
    }

    public String readStatusChangedOn() {
        return statusChangedOn;
    }

    public String readStatusCode() {
        return statusCode;
    }

    public String readStatusDate() {
        return statusDate;
    }

    public int readStatusKey() {
        return statusKey;
    }

    public String readStatusName() {
        return statusName;
    }

    public boolean readEventOutcomeAchieved() {
        return eventOutcomeAchieved;
    }

    public String readEffectiveFrom() {
        return effectiveFrom;
    }

    public String readEffectiveTo() {
        return effectiveTo;
    }

    public int readEventCountAchieved() {
        return eventCountAchieved;
    }

    public int readEventCountTarget() {
        return eventCountTarget;
    }

    public int readEventOutcomeTarget() {
        return eventOutcomeTarget;
    }

    public RealmList<GoalProgressRecord> readEvents() {
        return events;
    }

    public String readMonitorUntil() {
        return monitorUntil;
    }

    public String readObjectiveCode() {
        return objectiveCode;
    }

    /**
     * Only the objectiveTrackersGoal argument must be non-null; its events and
     * objectivePointsEntries lists are null-checked.
     */
    public ObjectiveTrackerRecord(GetGoalProgressAndDetailsResponse.ObjectiveTrackersGoal objectiveTrackersGoal) {
        effectiveFrom = objectiveTrackersGoal.effectiveFrom;
        effectiveTo = objectiveTrackersGoal.effectiveTo;
        // The dates stay strings here. Unlike GoalTrackerRecord, nothing is parsed, so no parse
        // error can occur.
        monitorUntil = objectiveTrackersGoal.monitorUntil;
        percentageCompleted = objectiveTrackersGoal.percentageCompleted;
        pointsAchieved = objectiveTrackersGoal.pointsAchieved;
        pointsTarget = objectiveTrackersGoal.pointsTarget;
        eventCountAchieved = objectiveTrackersGoal.eventCountAchieved;
        eventCountTarget = objectiveTrackersGoal.eventCountTarget;
        eventOutcomeAchieved = objectiveTrackersGoal.eventOutcomeAchieved;
        eventOutcomeTarget = objectiveTrackersGoal.eventOutcomeTarget;
        statusCode = objectiveTrackersGoal.statusCode;
        statusDate = objectiveTrackersGoal.statusDate;
        statusName = objectiveTrackersGoal.statusName;
        statusKey = objectiveTrackersGoal.statusKey;
        // A null or empty events list leaves an empty RealmList. Otherwise each event becomes a
        // GoalProgressRecord in response order, so three events give three records.
        events = new RealmList<>();
        if (objectiveTrackersGoal.events != null && !objectiveTrackersGoal.events.isEmpty()) {
            for (GoalProgressAndDetailsOutbound event : objectiveTrackersGoal.events) {
                this.events.add(new GoalProgressRecord(event));
            }
        }
        objectiveCode = objectiveTrackersGoal.objectiveCode;
        objectiveKey = objectiveTrackersGoal.objectiveKey;
        objectiveName = objectiveTrackersGoal.objectiveName;
        // The same rule holds for points: an absent or empty list gives an empty
        // objectivePointsEntries. Each entry becomes an ObjectivePointsRecord with its own
        // metadata and reason children.
        objectivePointsEntries = new RealmList<>();
        if (objectiveTrackersGoal.objectivePointsEntries != null && !objectiveTrackersGoal.objectivePointsEntries.isEmpty()) {
            for (ObjectivePointsEntries objectivePointsEntries : objectiveTrackersGoal.objectivePointsEntries) {
                this.objectivePointsEntries.add(new ObjectivePointsRecord(objectivePointsEntries));
            }
        }
        statusChangedOn = objectiveTrackersGoal.statusChangedOn;
    }

}
