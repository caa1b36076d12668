package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.snv.landing.remote.PointsResponse;

import io.realm.RealmObject;
import io.realm.ActivityRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stores one reason of a points entry. Field names do not follow the source values, so rely on the
 * constructor mapping.
 */
public class ActivityRecord extends RealmObject implements DataModel, ActivityRecordRealmProxyInterface {
    private String description;
    private String category;
    private int count;
    private String note;
    private String name;
    private int rank;

    /**
     * All fields keep their defaults here: strings null, count and rank zero.
     */
    public ActivityRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ActivityRecord(PointsResponse.Category reason) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Category code goes to name and category key to rank; reason key goes to count, reason
        // name to category, reason code to description, and category name to note.
        w(reason.getCategoryCode());
        B(reason.getCategoryKey());
        Z(reason.getReasonKey());
        V(reason.getReasonName());
        w1(reason.getReasonCode());
        q(reason.getCategoryName());
    }

    @Override
    public void B(int rank) {
        this.rank = rank;
    }

    @Override
    public String B1() {
        return description;
    }

    @Override
    public void V(String category) {
        this.category = category;
    }

    @Override
    public String Y() {
        return category;
    }

    @Override
    public void Z(int i) {
        this.count = i;
    }

    @Override
    public int d0() {
        return count;
    }

    @Override
    public void q(String note2) {
        this.note = note2;
    }

    @Override
    public String r() {
        return note;
    }

    @Override
    public String u() {
        return name;
    }

    @Override
    public int v() {
        return rank;
    }

    @Override
    public void w(String name) {
        this.name = name;
    }

    @Override
    public void w1(String text) {
        this.description = text;
    }

}
