/*
 * Holds one goal tracker from the goal progress response as the top Realm record of a tree: it
 * owns ObjectiveTrackerRecords, which in turn own event and points records. The copying
 * constructor builds that tree from GoalTrackerOut and copies the scalar fields, renaming the
 * goalTracker status fields to status*. It also parses the effective range strings into Date
 * fields. Reads go through the read* getters; the parsed Date fields have no getter in this class.
 */
package com.taldeza.va.goalprogress.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.datetime.DateFormatter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.util.Date;

public class GoalTrackerRecord extends RealmObject implements DataModel {
    /**
     * Realm treats id as the primary key, so each stored goal tracker needs a distinct id; the
     * value comes from the server's id.
     */
    @PrimaryKey
    private int id;
    private int completedObjectives;
    private String effectiveFrom;
    private String effectiveTo;
    private String goalCode;
    private int goalKey;
    private String goalName;
    private String statusCode;
    private int statusKey;
    private String statusName;
    private String monitorUntil;
    private long partyId;
    private String statusChangedOn;
    private boolean active;
    private int totalObjectives;
    private int percentageCompleted;
    /**
     * Parsed forms of effectiveFrom and effectiveTo. Only the copying constructor sets them, and
     * they stay null when parsing fails.
     */
    private Date effectiveFromDate;
    private Date effectiveToDate;

    private RealmList<ObjectiveTrackerRecord> objectiveTrackers;

    public GoalTrackerRecord() {
    }

    public String readStatusName() {
        return statusName;
    }

    public String readMonitorUntil() {
        return monitorUntil;
    }

    public RealmList<ObjectiveTrackerRecord> readObjectiveTrackers() {
        return objectiveTrackers;
    }

    public long readPartyId() {
        return partyId;
    }

    public int readPercentageCompleted() {
        return percentageCompleted;
    }

    public String readStatusChangedOn() {
        return statusChangedOn;
    }

    public int readTotalObjectives() {
        return totalObjectives;
    }

    public int readCompletedObjectives() {
        return completedObjectives;
    }

    public String readEffectiveFrom() {
        return effectiveFrom;
    }

    public String readEffectiveTo() {
        return effectiveTo;
    }

    public String readGoalCode() {
        return goalCode;
    }

    public int readGoalKey() {
        return goalKey;
    }

    public String readGoalName() {
        return goalName;
    }

    public String readStatusCode() {
        return statusCode;
    }

    public int readStatusKey() {
        return statusKey;
    }

    public GoalTrackerRecord(GetGoalProgressAndDetailsResponse.GoalTrackerOut outbound) {
        objectiveTrackers = new RealmList<>();
        // outbound.objectiveTrackers is iterated without a null check, so it must be non-null. An
        // empty list gives an empty objectiveTrackers.
        for (GetGoalProgressAndDetailsResponse.ObjectiveTrackersGoal objectiveTrackersGoal : outbound.objectiveTrackers) {
            this.objectiveTrackers.add(new ObjectiveTrackerRecord(objectiveTrackersGoal));
        }
        completedObjectives = outbound.completedObjectives;
        effectiveFrom = outbound.effectiveFrom;
        effectiveTo = outbound.effectiveTo;
        goalCode = outbound.goalCode;
        goalKey = outbound.goalKey;
        goalName = outbound.goalName;
        statusCode = outbound.goalTrackerStatusCode;
        statusKey = outbound.goalTrackerStatusKey;
        statusName = outbound.goalTrackerStatusName;
        monitorUntil = outbound.monitorUntil;
        partyId = outbound.partyId;
        percentageCompleted = outbound.percentageCompleted;
        statusChangedOn = outbound.statusChangedOn;
        totalObjectives = outbound.totalObjectives;
        id = outbound.id;
        // The start date is parsed first. If it fails, the end-date line is skipped and both Date
        // fields stay null; if only the end fails, effectiveFromDate is set and effectiveToDate
        // stays null. Either way the error is logged and the object is still built.
        try {
            effectiveFromDate = DateFormatter.parseDate(effectiveFrom);
            effectiveToDate = DateFormatter.parseDate(effectiveTo);
        } catch (ParseException e) {
            AppLog.logError("NUFDateFormatter","wrong date format: " + e.toString());
        }
    }
}
