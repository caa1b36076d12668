/*
 * Builds one objective's progress from either the network response or the cached tracker record,
 * turning each points entry into a GoalObjective, and parcels the result for the detail screens.
 * Both source constructors yield a non-null list, which is empty when the source has no entries.
 * getPointsAchieved and getPointsTarget return the same values as getEarnedPoints and
 * getTotalPoints.
 */
package com.taldeza.va.activerewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.activerewards.models.GoalObjective;
import com.taldeza.va.goalprogress.cache.ObjectivePointsRecord;
import com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.networking.model.goalandprogress.ObjectivePointsEntries;

import java.util.ArrayList;
import java.util.List;

/**
 * One objective of a goal tracker: the points achieved against its target and the points entries
 * that earned them.
 */
public class GoalProgressDetail implements Parcelable {
    private final int earnedPoints;
    private final int totalPoints;
    private final List<GoalObjective> goalObjectives;

    public GoalProgressDetail(GetGoalProgressAndDetailsResponse.ObjectiveTrackersGoal objective) {
        earnedPoints = objective.pointsAchieved;
        totalPoints = objective.pointsTarget;
        // A null entries array in the response leaves the list empty rather than null, so callers
        // can iterate without checks.
        goalObjectives = new ArrayList<>();
        if (objective.objectivePointsEntries != null) {
            for (ObjectivePointsEntries entries : objective.objectivePointsEntries) {
                goalObjectives.add(new GoalObjective(entries));
            }
        }
    }

    public GoalProgressDetail(ObjectiveTrackerRecord record) {
        earnedPoints = record.readPointsAchieved();
        totalPoints = record.readPointsTarget();
        goalObjectives = new ArrayList<>();
        // Applies the same null handling to the cached record. Each cached entry is converted with
        // the record-based GoalObjective constructor.
        if (record.readObjectivePointsEntries() != null) {
            for (ObjectivePointsRecord entries : record.readObjectivePointsEntries()) {
                goalObjectives.add(new GoalObjective(entries));
            }
        }
    }

    protected GoalProgressDetail(Parcel in) {
        earnedPoints = in.readInt();
        totalPoints = in.readInt();
        // createTypedArrayList pairs with writeTypedList below and rebuilds each entry through
        // GoalObjective.CREATOR. The two ints must be read before it, in the order they were
        // written.
        goalObjectives = in.createTypedArrayList(GoalObjective.CREATOR);
    }

    public int getEarnedPoints() {
        return earnedPoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getPointsAchieved() {
        return earnedPoints;
    }

    public int getPointsTarget() {
        return totalPoints;
    }

    public List<GoalObjective> getGoalObjectives() {
        return goalObjectives;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(earnedPoints);
        dest.writeInt(totalPoints);
        // Writes each GoalObjective with its own writeToParcel, so a change to GoalObjective's
        // parcel layout carries through here.
        dest.writeTypedList(goalObjectives);
    }

    public static final Creator<GoalProgressDetail> CREATOR = new Creator<GoalProgressDetail>() {
        @Override
        public GoalProgressDetail createFromParcel(Parcel in) {
            return new GoalProgressDetail(in);
        }

        @Override
        public GoalProgressDetail[] newArray(int size) {
            return new GoalProgressDetail[size];
        }
    };
}
