package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;
import com.taldeza.va.activity.status.ActivityStatus;
import com.taldeza.va.snv.landing.remote.PointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ActivityPageRecordRealmProxyInterface;

/**
 * One record per points entry; it owns the event and action lists built from that entry's metadata
 * and reasons.
 */
public class ActivityPageRecord extends RealmObject implements DataModel, ActivityPageRecordRealmProxyInterface {
    public String headline;
    /**
     * Boxed so a missing value can be stored as null; v() returns it without unboxing.
     */
    public Integer rank;
    public String subtitle;
    public int count;
    public int total;
    public RealmList<EventRecord> eventList;
    public int score;
    public int maxScore;
    public RealmList<ActivityRecord> actionList;
    public String code;
    public String label;
    public int level;
    public String note;
    public String description;
    public int priority;
    public String owner;

    /**
     * This form leaves eventList and actionList null until V9() and Xg() assign them.
     */
    public ActivityPageRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ActivityPageRecord(ActivityStatus entry) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Both lists are created before the loops, so He() and i4() are non-null, and they stay
        // empty when metadata or reasons are null.
        V9(new RealmList<>());
        Xg(new RealmList<>());
        if (entry.getMetadatas() != null) {
            for (EventMetaData meta : entry.getMetadatas()) {
                He().add(new EventRecord(meta));
            }
        }

        if (entry.getReasons() != null) {
            for (PointsResponse.Category reason : entry.getReasons()) {
                i4().add(new ActivityRecord(reason));
            }
        }

        // Category code, key and name fill headline, rank and subtitle. Earned value, item id,
        // potential value and pre-limit value fill count, total, score and maxScore.
        w(entry.getCategoryCode());
        F1(entry.getCategoryKey());
        q(entry.getCategoryName());
        r1(entry.getEarnedValue());
        A(entry.getItemId());
        N3(entry.getPotentialValue());
        q5(entry.getPreLimitValue());
        // Status changed date goes to code and status type code, key and name to label, level and
        // note; type code, key and name fill description, priority and owner.
        K2(entry.getStatusChangedDate());
        i1(entry.getStatusTypeCode());
        P0(entry.getStatusTypeKey());
        I1(entry.getStatusTypeName());
        b(entry.getTypeCode());
        h(entry.getTypeKey());
        e(entry.getTypeName());
    }

    @Override
    public void Xg(RealmList<ActivityRecord> actionList) {
        this.actionList = actionList;
    }

    @Override
    public RealmList<ActivityRecord> i4() {
        return actionList;
    }

    @Override
    public int e1() {
        return count;
    }

    @Override
    public String n4() {
        return code;
    }

    @Override
    public String o1() {
        return note;
    }

    @Override
    public String u() {
        return headline;
    }

    @Override
    public Integer v() {
        return rank;
    }

    @Override
    public String r() {
        return subtitle;
    }

    @Override
    public int n6() {
        return maxScore;
    }

    @Override
    public int i() {
        return total;
    }

    @Override
    public void I1(String text) {
        this.note = text;
    }

    @Override
    public void K2(String text) {
        this.code = text;
    }

    @Override
    public void q(String text) {
        this.subtitle = text;
    }

    @Override
    public void A(int total) {
        this.total = total;
    }

    @Override
    public void F1(Integer rank) {
        this.rank = rank;
    }

    @Override
    public String N1() {
        return label;
    }

    @Override
    public int a() {
        return this.priority;
    }

    @Override
    public void h(int i) {
        this.priority = i;
    }

    @Override
    public String d() {
        return this.owner;
    }

    @Override
    public void e(String text) {
        this.owner = text;
    }

    @Override
    public RealmList<EventRecord> He() {
        return eventList;
    }

    @Override
    public void r1(int count) {
        this.count = count;
    }

    @Override
    public void q5(int maxScore) {
        this.maxScore = maxScore;
    }

    @Override
    public void P0(int level) {
        this.level = level;
    }

    @Override
    public void b(String text) {
        this.description = text;

    }

    @Override
    public String c() {
        return this.description;

    }

    @Override
    public void N3(int score) {
        this.score = score;
    }

    @Override
    public int S0() {
        return level;
    }

    @Override
    public void i1(String text2) {
        this.label = text2;
    }

    @Override
    public void V9(RealmList<EventRecord> eventList) {
        this.eventList = eventList;

    }

    @Override
    public void w(String text) {
        this.headline = text;

    }

    @Override
    public int V4() {
        return score;
    }
}
