/*
 * Holds one goal tracker's progress as a Parcelable, so it can be passed between Android
 * components: its objective list, counts, percentage, period bounds and status. It is filled from
 * either a network GoalTrackerOut or a cached GoalTrackerRecord, copying the same fields, and each
 * objective is wrapped in a GoalProgressDetail. writeToParcel and the Parcel constructor must
 * handle the fields in one fixed order, and CREATOR lets Android rebuild instances from that
 * stream.
 */
package com.taldeza.va.activerewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.goalprogress.cache.GoalTrackerRecord;
import com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord;

import java.util.ArrayList;
import java.util.List;

public class GoalProgress implements Parcelable {
    /**
     * Never null after construction from network or cache data, since both constructors start from
     * an empty list and only append.
     */
    private List<GoalProgressDetail> objectives;
    private int completedObjectives;
    private String effectiveFrom;
    private String effectiveTo;
    private String goalCode;
    private int goalKey;
    private String goalName;
    private String goalTrackerStatusCode;
    private int goalTrackerStatusKey;
    private String goalTrackerStatusName;
    private String monitorUntil;
    private long partyId;
    private int percentageCompleted;
    private String statusChangedOn;
    private int totalObjectives;

    public GoalProgress(GetGoalProgressAndDetailsResponse.GoalTrackerOut goalTrackerOut) {
        objectives = new ArrayList<>();
        // A null or empty objective list leaves objectives empty rather than null.
        if (goalTrackerOut.objectiveTrackers != null && !goalTrackerOut.objectiveTrackers.isEmpty()) {
            for (GetGoalProgressAndDetailsResponse.ObjectiveTrackersGoal obj : goalTrackerOut.objectiveTrackers) {
                objectives.add(new GoalProgressDetail(obj));
            }
        }
        // The remaining fields are copied as they are; the counts and percentage are not
        // recomputed from the objective list.
        completedObjectives = goalTrackerOut.completedObjectives;
        effectiveFrom = goalTrackerOut.effectiveFrom;
        effectiveTo = goalTrackerOut.effectiveTo;
        goalCode = goalTrackerOut.goalCode;
        goalKey = goalTrackerOut.goalKey;
        goalName = goalTrackerOut.goalName;
        goalTrackerStatusCode = goalTrackerOut.goalTrackerStatusCode;
        goalTrackerStatusKey = goalTrackerOut.goalTrackerStatusKey;
        goalTrackerStatusName = goalTrackerOut.goalTrackerStatusName;
        monitorUntil = goalTrackerOut.monitorUntil;
        partyId = goalTrackerOut.partyId;
        percentageCompleted = goalTrackerOut.percentageCompleted;
        statusChangedOn = goalTrackerOut.statusChangedOn;
        totalObjectives = goalTrackerOut.totalObjectives;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public String getEffectiveTo() {
        return effectiveTo;
    }

    public int getGoalTrackerStatusKey() {
        return goalTrackerStatusKey;
    }

    public List<GoalProgressDetail> getObjectives() {
        return objectives;
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; adding, removing or
        // reordering a field here without the same change there shifts every later value.
        dest.writeTypedList(objectives);
        dest.writeInt(completedObjectives);
        dest.writeString(effectiveFrom);
        dest.writeString(effectiveTo);
        dest.writeString(goalCode);
        dest.writeInt(goalKey);
        dest.writeString(goalName);
        dest.writeString(goalTrackerStatusCode);
        dest.writeInt(goalTrackerStatusKey);
        dest.writeString(goalTrackerStatusName);
        dest.writeString(monitorUntil);
        dest.writeLong(partyId);
        dest.writeInt(percentageCompleted);
        dest.writeString(statusChangedOn);
        dest.writeInt(totalObjectives);
    }

    /**
     * Android calls createFromParcel to rebuild a GoalProgress from what writeToParcel wrote, and
     * newArray to size typed arrays.
     */
    public static final Creator<GoalProgress> CREATOR = new Creator<GoalProgress>() {
        @Override
        public GoalProgress createFromParcel(Parcel in) {
            return new GoalProgress(in);
        }

        @Override
        public GoalProgress[] newArray(int size) {
            return new GoalProgress[size];
        }
    };

    public GoalProgress(GoalTrackerRecord goalTrackerRecord) {
        objectives = new ArrayList<>();
        // readObjectiveTrackers is called up to three times here; a null or empty result leaves
        // objectives empty.
        if (goalTrackerRecord.readObjectiveTrackers() != null && !goalTrackerRecord.readObjectiveTrackers().isEmpty()) {
            for (ObjectiveTrackerRecord obj : goalTrackerRecord.readObjectiveTrackers()) {
                objectives.add(new GoalProgressDetail(obj));
            }
        }
        completedObjectives = goalTrackerRecord.readCompletedObjectives();
        effectiveFrom = goalTrackerRecord.readEffectiveFrom();
        effectiveTo = goalTrackerRecord.readEffectiveTo();
        goalCode = goalTrackerRecord.readGoalCode();
        goalKey = goalTrackerRecord.readGoalKey();
        goalName = goalTrackerRecord.readGoalName();
        // The status code, key and name come from readStatusCode, readStatusKey and
        // readStatusName, and fill the goalTracker-prefixed fields.
        goalTrackerStatusCode = goalTrackerRecord.readStatusCode();
        goalTrackerStatusKey = goalTrackerRecord.readStatusKey();
        goalTrackerStatusName = goalTrackerRecord.readStatusName();
        monitorUntil = goalTrackerRecord.readMonitorUntil();
        partyId = goalTrackerRecord.readPartyId();
        percentageCompleted = goalTrackerRecord.readPercentageCompleted();
        statusChangedOn = goalTrackerRecord.readStatusChangedOn();
        totalObjectives = goalTrackerRecord.readTotalObjectives();
    }

    /**
     * Used by CREATOR; it reads values in exactly the sequence writeToParcel wrote them, e.g. the
     * long partyId sits between monitorUntil and percentageCompleted.
     */
    protected GoalProgress(Parcel in) {
        // createTypedArrayList rebuilds each objective through GoalProgressDetail.CREATOR,
        // matching the writeTypedList call in writeToParcel.
        objectives = in.createTypedArrayList(GoalProgressDetail.CREATOR);
        completedObjectives = in.readInt();
        effectiveFrom = in.readString();
        effectiveTo = in.readString();
        goalCode = in.readString();
        goalKey = in.readInt();
        goalName = in.readString();
        goalTrackerStatusCode = in.readString();
        goalTrackerStatusKey = in.readInt();
        goalTrackerStatusName = in.readString();
        monitorUntil = in.readString();
        partyId = in.readLong();
        percentageCompleted = in.readInt();
        statusChangedOn = in.readString();
        totalObjectives = in.readInt();
    }
}
