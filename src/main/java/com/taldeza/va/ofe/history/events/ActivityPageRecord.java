/*
 * Stores one activity status as a Realm object. Its scalar values are copied into fields, and each
 * metadata entry becomes an EventRecord and each reason an ActivityRecord, held in two RealmLists.
 * The converting constructor is the only code here that reads the source. Every other method is a
 * realmGet$ or realmSet$ accessor for one field, and the constructor writes through those
 * accessors rather than the fields. HistoryOverviewRecord builds one of these for each points
 * entry of a points event.
 */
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
 * Outside the accessor pairs, this code reaches fields only through realmGet$ and realmSet$, which
 * a Realm-generated proxy overrides to read and write stored data instead of these Java fields.
 */
public class ActivityPageRecord extends RealmObject implements DataModel, ActivityPageRecordRealmProxyInterface {
    public String headline;
    /**
     * Boxed so a missing value can be stored as null; realmGet$rank() returns it without unboxing.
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
     * This form leaves eventList and actionList null until realmSet$eventList() and
     * realmSet$actionList() assign them.
     */
    public ActivityPageRecord() {
        // The check is true only for a Realm-generated proxy subclass, and injecting its object
        // context here comes before any accessor runs. On a plain new instance the block is
        // skipped and the accessors use the fields directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The entry must be non-null, since its getters are called without a check; only the two
     * collection getters are tested for null.
     */
    public ActivityPageRecord(ActivityStatus entry) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Both lists are created before the loops, so realmGet$eventList() and
        // realmGet$actionList() are non-null, and they stay empty when metadata or reasons are
        // null.
        realmSet$eventList(new RealmList<>());
        realmSet$actionList(new RealmList<>());
        // Order is kept: the nth metadata item becomes the nth EventRecord, so three metadata
        // items give an eventList of size three.
        if (entry.getMetadatas() != null) {
            for (EventMetaData meta : entry.getMetadatas()) {
                realmGet$eventList().add(new EventRecord(meta));
            }
        }

        // Each reason is passed to the ActivityRecord constructor as is, one record per reason, in
        // source order.
        if (entry.getReasons() != null) {
            for (PointsResponse.Category reason : entry.getReasons()) {
                realmGet$actionList().add(new ActivityRecord(reason));
            }
        }

        // Field names differ from the source getters: the category code goes to headline, the item
        // id to total, the status-changed date to code and the type code to description. So
        // realmGet$total() returns the item id.
        realmSet$headline(entry.getCategoryCode());
        realmSet$rank(entry.getCategoryKey());
        realmSet$subtitle(entry.getCategoryName());
        // count takes the earned value, score the potential value and maxScore the pre-limit
        // value.
        realmSet$count(entry.getEarnedValue());
        realmSet$total(entry.getItemId());
        realmSet$score(entry.getPotentialValue());
        realmSet$maxScore(entry.getPreLimitValue());
        realmSet$code(entry.getStatusChangedDate());
        realmSet$label(entry.getStatusTypeCode());
        realmSet$level(entry.getStatusTypeKey());
        realmSet$note(entry.getStatusTypeName());
        realmSet$description(entry.getTypeCode());
        realmSet$priority(entry.getTypeKey());
        realmSet$owner(entry.getTypeName());
    }

    /**
     * On an unmanaged instance the given list is stored by reference, so later adds through
     * realmGet$actionList() change that same list.
     */
    @Override
    public void realmSet$actionList(RealmList<ActivityRecord> actionList) {
        this.actionList = actionList;
    }

    @Override
    public RealmList<ActivityRecord> realmGet$actionList() {
        return actionList;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$headline() {
        return headline;
    }

    /**
     * Because the field is an Integer, a caller assigning this to an int must check for null
     * first.
     */
    @Override
    public Integer realmGet$rank() {
        return rank;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public int realmGet$maxScore() {
        return maxScore;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$note(String text) {
        this.note = text;
    }

    @Override
    public void realmSet$code(String text) {
        this.code = text;
    }

    @Override
    public void realmSet$subtitle(String text) {
        this.subtitle = text;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public void realmSet$rank(Integer rank) {
        this.rank = rank;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public int realmGet$priority() {
        return this.priority;
    }

    @Override
    public void realmSet$priority(int i) {
        this.priority = i;
    }

    @Override
    public String realmGet$owner() {
        return this.owner;
    }

    @Override
    public void realmSet$owner(String text) {
        this.owner = text;
    }

    @Override
    public RealmList<EventRecord> realmGet$eventList() {
        return eventList;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$maxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$description(String text) {
        this.description = text;

    }

    @Override
    public String realmGet$description() {
        return this.description;

    }

    @Override
    public void realmSet$score(int score) {
        this.score = score;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$label(String text2) {
        this.label = text2;
    }

    /**
     * On an unmanaged instance the list is kept by reference; the constructor passes a fresh empty
     * list before filling it.
     */
    @Override
    public void realmSet$eventList(RealmList<EventRecord> eventList) {
        this.eventList = eventList;

    }

    @Override
    public void realmSet$headline(String text) {
        this.headline = text;

    }

    @Override
    public int realmGet$score() {
        return score;
    }
}
