/*
 * Realm-persisted record of one points event, built inside SectionRecord from a
 * PotentialPointsResponse event. The constructor derives an id from the event time and stores the
 * event id as label. It then builds its schedule and three owned child lists: badges from the
 * metadata, activities from the readings, and rewards from the points entries. The getters read
 * back through the realmGet methods.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.cache.attribute.AttributeInfoRecord;
import com.taldeza.va.cache.attribute.AttributeTipRecord;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ProgramRecord extends RealmObject implements DataModel {
    /**
     * Epoch milliseconds of the event's date and time, so two events at the same instant get the
     * same value.
     */
    private long remoteId;
    /**
     * ActivityRecords built from this event's readings; each one carries label as its details.
     */
    private RealmList<ActivityRecord> activities;
    /**
     * SectionRecord passes its points type key here, so every event under one type shares a rank.
     */
    private int rank;
    private AttributeTipRecord schedule;
    private RealmList<AttributeInfoRecord> badges;
    private RealmList<RewardRecord> rewards;
    private String label;

    public RealmList<ActivityRecord> getActivities() {
        return realmGetActivities();
    }

    public long getRemoteId() {
        return realmGetRemoteId();
    }

    public AttributeTipRecord getSchedule() {
        return realmGetSchedule();
    }

    public int getRank() {
        return realmGetRank();
    }

    public RealmList<AttributeInfoRecord> getBadges() {
        return realmGetBadges();
    }

    public RealmList<RewardRecord> getRewards() {
        return realmGetRewards();
    }

    public ProgramRecord() {

    }

    /**
     * Children are built in input order, and each list is created before its loop, so a null input
     * list gives an empty list rather than null.
     */
    public ProgramRecord(PotentialPointsResponse.PointsEvent item, int rank) {
        realmSetRemoteId(new DateTime(item.eventDateTime).getEpochMillis());
        // label must be set before the activities loop, which reads it back with realmGetLabel for
        // every ActivityRecord.
        realmSetLabel(String.valueOf(item.eventId));
        realmSetRank(rank);
        // With no source, schedule stays null, so callers of getSchedule must handle null.
        if (item.source != null) {
            realmSetSchedule(new AttributeTipRecord(item.source));
        }
        realmSetBadges(new RealmList<>());
        if(item.metaData != null) {
            for (PotentialPointsResponse.EventMetaData rewardItem : item.metaData) {
                realmGetBadges().add(new AttributeInfoRecord(rewardItem));
            }
        }
        realmSetActivities(new RealmList<>());
        if(item.readings != null) {
            for (PotentialPointsResponse.HealthAttributeReading rewardItem : item.readings) {
                realmGetActivities().add(new ActivityRecord(rewardItem, realmGetLabel()));
            }
        }
        realmSetRewards(new RealmList<>());
        if (item.points != null) {
            for (PotentialPointsResponse.PointsEntry rewardItem : item.points) {
                realmGetRewards().add(new RewardRecord(rewardItem));
            }
        }
    }

    public RealmList<ActivityRecord> realmGetActivities() {
        return activities;
    }

    public void realmSetActivities(RealmList<ActivityRecord> activities) {
        this.activities = activities;
    }

    public RealmList<AttributeInfoRecord> realmGetBadges() {
        return badges;
    }

    public void realmSetBadges(RealmList<AttributeInfoRecord> badges) {
        this.badges = badges;
    }

    public String realmGetLabel() {
        return label;
    }

    public void realmSetLabel(String label) {
        this.label = label;
    }

    public long realmGetRemoteId() {
        return remoteId;
    }

    public void realmSetRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public AttributeTipRecord realmGetSchedule() {
        return schedule;
    }

    public void realmSetSchedule(AttributeTipRecord schedule) {
        this.schedule = schedule;
    }

    public int realmGetRank() {
        return rank;
    }

    public void realmSetRank(int rank) {
        this.rank = rank;
    }

    public RealmList<RewardRecord> realmGetRewards() {
        return rewards;
    }

    public void realmSetRewards(RealmList<RewardRecord> rewards) {
        this.rewards = rewards;
    }
}
