/*
 * Realm-persisted record of one health attribute reading, built from a PotentialPointsResponse
 * reading and held in a ProgramRecord's activities list. The converting constructor copies the
 * reading's fields through the realmSet methods, then turns each feedback into an
 * AttributeFeedbackRecord in ascending key order. The public getters read back through the
 * realmGet methods.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Collections;

public class ActivityRecord extends RealmObject implements DataModel {
    private int points;
    private String category;
    private String title;
    private String details;
    private String subtitle;
    private RealmList<AttributeFeedbackRecord> rewards;

    /**
     * Returns the feedback records in the ascending key order fixed by the converting constructor.
     */
    public RealmList<AttributeFeedbackRecord> getItems() {
        return realmGetRewards();
    }

    public int getPoints() {
        return realmGetPoints();
    }

    public String getCategory() {
        return realmGetCategory();
    }

    public ActivityRecord() {

    }

    /**
     * label is stored as details; ProgramRecord passes its own label, so each activity carries its
     * event's id as text.
     */
    public ActivityRecord(PotentialPointsResponse.HealthAttributeReading item, String label) {
        realmSetTitle(item.unitOfMeasure);
        realmSetCategory(item.measuredOn);
        realmSetPoints(item.attributeKey);
        realmSetSubtitle(String.valueOf(item.value));
        realmSetDetails(label);
        // The list is created before the loop, so realmGetRewards returns an empty list rather
        // than null when feedbacks is null.
        realmSetRewards(new RealmList<>());
        if(item.feedbacks != null) {
            // Sorts the caller's feedbacks list in place by key, so keys 3, 1, 2 become 1, 2, 3
            // both in that list and in the stored records.
            Collections.sort(item.feedbacks, (first, second) -> first.key - second.key);
            for (PotentialPointsResponse.FeedbackType rewardItem : item.feedbacks) {
                realmGetRewards().add(new AttributeFeedbackRecord(rewardItem));
            }
        }
    }

    public void realmSetCategory(String category) {
        this.category = category;
    }

    public void realmSetRewards(RealmList<AttributeFeedbackRecord> rewards) {
        this.rewards = rewards;
    }

    public RealmList<AttributeFeedbackRecord> realmGetRewards() {
        return rewards;
    }

    public String realmGetDetails() {
        return details;
    }

    public void realmSetDetails(String details) {
        this.details = details;
    }

    public int realmGetPoints() {
        return points;
    }

    public void realmSetPoints(int points) {
        this.points = points;
    }

    public String realmGetSubtitle() {
        return subtitle;
    }

    public void realmSetSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String realmGetCategory() {
        return category;
    }

    public String realmGetTitle() {
        return title;
    }

    public void realmSetTitle(String title) {
        this.title = title;
    }
}
