/*
 * Holds one points reason as a Realm object. The constructor copies six values from a
 * PointsResponse.Category through the realmSet$ methods, and each remaining method reads or writes
 * a single private field. ActivityPageRecord creates one of these for each reason of an activity
 * status.
 */
package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.snv.landing.remote.PointsResponse;

import io.realm.RealmObject;
import io.realm.ActivityRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityRecord extends RealmObject implements DataModel, ActivityRecordRealmProxyInterface {
    private String description;
    private String category;
    private int count;
    private String note;
    private String name;
    private int rank;

    public ActivityRecord() {
        // Only a Realm-generated proxy passes this check; injecting its context first serves the
        // accessor calls that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The category code goes to name, the category key to rank, the reason key to count, the
     * reason name to category, the reason code to description and the category name to note. The
     * reason must be non-null because its getters are called unchecked.
     */
    public ActivityRecord(PointsResponse.Category reason) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(reason.getCategoryCode());
        realmSet$rank(reason.getCategoryKey());
        realmSet$count(reason.getReasonKey());
        realmSet$category(reason.getReasonName());
        realmSet$description(reason.getReasonCode());
        realmSet$note(reason.getCategoryName());
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$count(int i) {
        this.count = i;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$note(String note2) {
        this.note = note2;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$description(String text) {
        this.description = text;
    }

}
