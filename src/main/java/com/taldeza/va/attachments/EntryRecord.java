/*
 * Realm-persisted name and value pair, one per points reason, held in a RewardRecord's entries
 * list.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmObject;

public class EntryRecord extends RealmObject implements DataModel {
    private String name;
    private int value;

    /**
     * Sets the name to the empty string so that records made by Realm or without data never have a
     * null name.
     */
    public EntryRecord() {
        realmSetName("");
    }

    public EntryRecord(PotentialPointsResponse.PointsReason item) {
        realmSetName("");
        // Replaces the empty default with the reason's name, which may itself be null.
        realmSetName(item.reasonName);
        realmSetValue (item.reasonKey);
    }

    public void realmSetName(String name) {
        this.name = name;
    }

    public String realmGetName() {
        return name;
    }

    public void realmSetValue(int value) {
        this.value = value;
    }

    public int realmGetValue() {
        return value;
    }
}
