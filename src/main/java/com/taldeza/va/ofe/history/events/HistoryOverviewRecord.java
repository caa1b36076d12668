/*
 * Converts one points event into a Realm object graph. The constructor fills four RealmLists with
 * EventFeedRecord, HistoryEventRecord, BenefitItemRecord and ActivityPageRecord children, built
 * from the event's associated events, metadata, event sources and points entries. It then copies
 * nine scalar values and an epoch-millisecond timestamp. The getValue methods read back through
 * the realmGet$ accessors, and HistoryGroup consumes them. BenefitListRecord builds one of these
 * for each event whose type key is in its list.
 */
package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.AssociatedEventDetail;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;
import com.taldeza.va.pointsevents.api.PointsEventsResponse;
import com.taldeza.va.activity.status.ActivityStatus;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HistoryOverviewRecordRealmProxyInterface;

/**
 * Reads in this class go through realmGet$ methods rather than fields, so a managed proxy returns
 * stored values while an unmanaged instance returns its own fields.
 */
public class HistoryOverviewRecord extends RealmObject implements DataModel, HistoryOverviewRecordRealmProxyInterface {
    /**
     * On instances made with the no-argument constructor these lists stay null until a setter
     * assigns them.
     */
    public RealmList<EventFeedRecord> eventList;
    public RealmList<HistoryEventRecord> recordList;
    public RealmList<BenefitItemRecord> benefitList;
    /**
     * Unlike the other lists this one is private, so it is reached only through realmGet$pageList()
     * and realmSet$pageList().
     */
    private RealmList<ActivityPageRecord> pageList;
    public String key;
    public String title;
    public String label;
    public int points;
    public int rank;
    public int count;
    public String status;
    public int priority;
    public String owner;
    /**
     * Holds milliseconds since the epoch, as returned by DateTime.getEpochMillis() for the
     * activity date.
     */
    public long timestamp;

    /**
     * Returns the activity date kept in key, which HistoryGroup copies into its code and compares
     * on.
     */
    public String getKeyValue() {
        return this.realmGet$key();
    }

    public String getTitleValue() {
        return this.realmGet$title();
    }

    /**
     * This may be null on an instance made with the no-argument constructor; HistoryGroup checks
     * for that before iterating.
     */
    public RealmList<HistoryEventRecord> getRecordListValue() {
        return this.realmGet$recordList();
    }

    public int getRankValue() {
        return this.realmGet$rank();
    }

    public int getCountValue() {
        return this.realmGet$count();
    }

    public String getStatusValue() {
        return this.realmGet$status();
    }

    /**
     * Returns the event id, which HistoryGroup stores as its count.
     */
    public int getPriorityValue() {
        return this.realmGet$priority();
    }

    public String getOwnerValue() {
        return this.realmGet$owner();
    }

    /**
     * All four lists are created before any loop, so realmGet$eventList(), realmGet$recordList(),
     * realmGet$benefitList() and realmGet$pageList() are never null after this constructor,
     * whatever the response holds.
     */
    public HistoryOverviewRecord(PointsEventsResponse.PointsEvent event) {
        // Only a Realm-generated proxy passes this check; its context is injected before any
        // accessor below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$eventList(new RealmList<>());
        realmSet$recordList(new RealmList<>());
        realmSet$benefitList(new RealmList<>());
        realmSet$pageList(new RealmList<>());

        // An empty collection would add nothing anyway, so the isEmpty() test changes no result. A
        // null one must be skipped, because the for-each loop would throw a NullPointerException
        // on it.
        if (event.getAssociatedEvents() != null && !event.getAssociatedEvents().isEmpty()) {
            for (AssociatedEventDetail aEvent : event.getAssociatedEvents()) {
                // Children are added in source order, one per element, so three associated events
                // give an eventList of size three.
                realmGet$eventList().add(new EventFeedRecord(aEvent));
            }
        }

        if (event.getEventMetadatas() != null) {
            for (EventMetaData meta : event.getEventMetadatas()) {
                realmGet$recordList().add(new HistoryEventRecord(meta));
            }
        }

        if (event.getEventSource() != null && !event.getEventSource().isEmpty()) {
            for (PotentialPointsResponse.EventSource source : event.getEventSource()) {
                realmGet$benefitList().add(new BenefitItemRecord(source));
            }
        }

        // Each points entry becomes an ActivityPageRecord, which builds its own EventRecord and
        // ActivityRecord lists. That makes the graph three levels deep below this record.
        if (event.getPointsEntries() != null && !event.getPointsEntries().isEmpty()) {
            for (ActivityStatus entry : event.getPointsEntries()) {
                realmGet$pageList().add(new ActivityPageRecord(entry));
            }
        }

        // Activity date goes to key, date logged to title, event source code and key to label and
        // points, type key to rank, reported-by to count, type code to status, id to priority and
        // type name to owner.
        realmSet$key(event.getActivityDate());
        realmSet$title(event.getDateLogged());
        realmSet$label(event.getEventSourceCode());
        realmSet$points(event.getEventSourceKey());
        realmSet$rank(event.getTypeKey());
        realmSet$count(event.getReportedBy());
        realmSet$status(event.getTypeCode());
        realmSet$priority(event.getId());
        realmSet$owner(event.getTypeName());
        // Parsed from the same activity date passed to realmSet$key() above, so key and timestamp
        // describe one instant.
        realmSet$timestamp(new DateTime(event.getActivityDate()).getEpochMillis());
    }

    public HistoryOverviewRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public void realmSet$label(String text) {
        this.label = text;
    }

    @Override
    public RealmList<ActivityPageRecord> realmGet$pageList() {
        return pageList;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$benefitList(RealmList<BenefitItemRecord> benefitList2) {
        this.benefitList = benefitList2;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;

    }

    @Override
    public void realmSet$pageList(RealmList<ActivityPageRecord> pageList) {
        this.pageList = pageList;

    }

    @Override
    public void realmSet$title(String text) {
        this.title = text;
    }

    @Override
    public void realmSet$recordList(RealmList<HistoryEventRecord> recordList2) {
        this.recordList = recordList2;
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public RealmList<BenefitItemRecord> realmGet$benefitList() {
        return benefitList;
    }

    @Override
    public void realmSet$owner(String text) {
        this.owner = text;
    }

    @Override
    public RealmList<EventFeedRecord> realmGet$eventList() {
        return eventList;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public RealmList<HistoryEventRecord> realmGet$recordList() {
        return recordList;
    }

    @Override
    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$eventList(RealmList<EventFeedRecord> eventList) {
        this.eventList = eventList;
    }

    /**
     * Takes epoch milliseconds that have already been converted; the constructor is the only
     * caller in this code.
     */
    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
