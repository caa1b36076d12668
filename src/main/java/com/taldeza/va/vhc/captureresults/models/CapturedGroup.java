/*
 * Stores a titled, ordered group of CapturedFields in Realm, along with a group type held as its
 * numeric id. Fields are added by label and found by label, and the labels also act as numeric
 * positions for sorting. Both constructors create a new RealmList, so readFields is not null on an
 * object that has only been constructed.
 */
package com.taldeza.va.vhc.captureresults.models;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Collections;

public class CapturedGroup extends RealmObject implements DataModel {
    private int groupTypeId;
    private int order;
    private RealmList<CapturedField> fields;
    private String title;

    public CapturedGroup() {
        writeFields(new RealmList<>());
    }

    /**
     * Appends without checking for an existing label, so a repeated label adds a second field.
     */
    public CapturedField addField(String label) {
        CapturedField capturedField = new CapturedField(label);
        readFields().add(capturedField);
        return capturedField;
    }

    /**
     * Linear scan that returns the first field whose label matches, or null if none does.
     */
    public CapturedField findField(String label) {
        for (CapturedField field : readFields()) {
            if (field.readLabel().equals(label)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Sorts the stored list in place, so later reads see the new order. Every label must parse as
     * an int, for example "2" sorts before "10".
     */
    public RealmList<CapturedField> getSortedFields() {
        // Labels hold numeric positions
        Collections.sort(readFields(), (field, t1) -> {
            int first = Integer.valueOf(field.getLabel());
            int second = Integer.valueOf(t1.getLabel());
            return first - second;
        });
        return readFields();
    }

    public int getOrder() {
        return readOrder();
    }

    public String getTitle() {
        return readTitle();
    }

    public GroupType getGroupType() {
        return GroupType.fromId(readGroupTypeId());
    }

    public CapturedGroup(GroupType groupType, int order, String title) {
        writeFields(new RealmList<>());
        writeGroupTypeId(groupType.getId());
        writeOrder(order);
        writeTitle(title);
    }

    public String readTitle() {
        return title;
    }

    public RealmList<CapturedField> readFields() {
        return fields;
    }

    public void writeTitle(String title) {
        this.title = title;
    }

    public int readOrder() {
        return order;
    }

    /**
     * Unchecked cast from a raw list. The list must only hold CapturedField objects.
     */
    public void writeFields(RealmList fields) {
        this.fields = (RealmList<CapturedField>) fields;
    }

    public void writeOrder(int order) {
        this.order = order;
    }

    public int readGroupTypeId() {
        return groupTypeId;
    }

    public void writeGroupTypeId(int groupTypeId) {
        this.groupTypeId = groupTypeId;
    }
}
