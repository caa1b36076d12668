/*
 * Realm-persisted record of one points type, built from a PotentialPointsResponse type and forming
 * the top of a tree: its groups hold a ProgramRecord for each event, and its items hold an
 * AttributeGroupRecord for each health attribute. The converting constructor copies the scalar
 * fields, then fills both lists, and the public getters read back through the realmGet methods.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.cache.attribute.AttributeGroupRecord;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SectionRecord extends RealmObject implements DataModel {
    private int startDay;
    private int priority;
    private String code;
    private int sortOrder;
    private String title;
    private int endDay;
    private RealmList<AttributeGroupRecord> items;
    private RealmList<ProgramRecord> groups;
    private int displayOrder;

    public RealmList<AttributeGroupRecord> getItems() {
        return realmGetItems();
    }

    public int getSortOrder() {
        return realmGetSortOrder();
    }

    /**
     * Returns the empty string in place of a null title.
     */
    public String getTitle() {
        return realmGetTitle() == null ? "" : realmGetTitle();
    }

    public int getEndDay() {
        return realmGetEndDay();
    }

    public int getStartDay() {
        return realmGetStartDay();
    }

    public int getPriority() {
        return realmGetPriority();
    }

    public SectionRecord() {

    }

    public SectionRecord(PotentialPointsResponse.PointsType item) {
        // typeKey is stored as priority and is also passed to every ProgramRecord below as its
        // rank.
        realmSetPriority(item.typeKey);
        realmSetCode(item.typeCode);
        // startDay is filled from the total potential points and endDay from the total earned
        // points, so getStartDay and getEndDay return those totals.
        realmSetStartDay(item.totalPotentialPoints);
        realmSetEndDay(item.totalEarnedPoints);
        realmSetTitle(item.reasonName);
        realmSetSortOrder(item.reasonKey);

        // Each list is created before its loop, so null events or health attributes leave an empty
        // list rather than null; children keep input order.
        realmSetGroups(new RealmList<>());
        if(item.events != null) {
            for (PotentialPointsResponse.PointsEvent rewardItem : item.events) {
                realmGetGroups().add(new ProgramRecord(rewardItem, item.typeKey));
            }
        }

        realmSetItems(new RealmList<>());
        if(item.healthAttributes != null) {
            for (PotentialPointsResponse.HealthAttributeType rewardItem : item.healthAttributes) {
                realmGetItems().add(new AttributeGroupRecord(rewardItem));
            }
        }
    }

    /**
     * displayOrder is not set by the converting constructor, so it stays 0 until
     * realmSetDisplayOrder is called.
     */
    public int realmGetDisplayOrder() {
        return displayOrder;
    }

    public void realmSetDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int realmGetEndDay() {
        return endDay;
    }

    public void realmSetEndDay(int endDay) {
        this.endDay = endDay;
    }

    public int realmGetStartDay() {
        return startDay;
    }

    public void realmSetStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int realmGetPriority() {
        return priority;
    }

    public void realmSetPriority(int priority) {
        this.priority = priority;
    }

    public String realmGetCode() {
        return code;
    }

    public void realmSetCode(String code) {
        this.code = code;
    }

    public int realmGetSortOrder() {
        return sortOrder;
    }

    public void realmSetSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String realmGetTitle() {
        return title;
    }

    public void realmSetTitle(String title) {
        this.title = title;
    }

    public RealmList<AttributeGroupRecord> realmGetItems() {
        return items;
    }

    public void realmSetItems(RealmList<AttributeGroupRecord> items) {
        this.items = items;
    }

    public RealmList<ProgramRecord> realmGetGroups() {
        return groups;
    }

    public void realmSetGroups(RealmList<ProgramRecord> groups) {
        this.groups = groups;
    }
}
