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
 * One overview per points event, holding four child lists plus the event's scalar values under
 * names that differ from their sources.
 */
public class HistoryOverviewRecord extends RealmObject implements DataModel, HistoryOverviewRecordRealmProxyInterface {
    public RealmList<EventFeedRecord> eventList;
    public RealmList<HistoryEventRecord> recordList;
    public RealmList<BenefitItemRecord> benefitList;
    /**
     * Unlike the other lists this one is private, so it is reached only through D9() and R5().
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
     * Epoch milliseconds derived from the same activity date string that is stored in key.
     */
    public long timestamp;

    /**
     * These getters call the accessors rather than the fields so a managed proxy's values are
     * seen; HistoryGroup reads this record only through them.
     */
    public String getKeyValue() {
        return this.c5();
    }

    public String getTitleValue() {
        return this.J();
    }

    public RealmList<HistoryEventRecord> getRecordListValue() {
        return this.g3();
    }

    public int getRankValue() {
        return this.i();
    }

    public int getCountValue() {
        return this.b0();
    }

    public String getStatusValue() {
        return this.c();
    }

    public int getPriorityValue() {
        return this.a();
    }

    public String getOwnerValue() {
        return this.d();
    }

    /**
     * All four lists are created before any loop, so e3(), g3(), d4() and D9() are never null
     * after this constructor, whatever the response holds.
     */
    public HistoryOverviewRecord(PointsEventsResponse.PointsEvent event) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        k2(new RealmList<>());
        W2(new RealmList<>());
        Oe(new RealmList<>());
        R5(new RealmList<>());

        // A null or empty collection leaves the matching list empty; the isEmpty checks only skip
        // a loop that would add nothing.
        if (event.getAssociatedEvents() != null && !event.getAssociatedEvents().isEmpty()) {
            for (AssociatedEventDetail aEvent : event.getAssociatedEvents()) {
                e3().add(new EventFeedRecord(aEvent));
            }
        }

        // Only null is checked here; an empty metadata list simply adds nothing.
        if (event.getEventMetadatas() != null) {
            for (EventMetaData meta : event.getEventMetadatas()) {
                g3().add(new HistoryEventRecord(meta));
            }
        }

        if (event.getEventSource() != null && !event.getEventSource().isEmpty()) {
            for (PotentialPointsResponse.EventSource source : event.getEventSource()) {
                d4().add(new BenefitItemRecord(source));
            }
        }

        if (event.getPointsEntries() != null && !event.getPointsEntries().isEmpty()) {
            for (ActivityStatus entry : event.getPointsEntries()) {
                D9().add(new ActivityPageRecord(entry));
            }
        }

        // Activity date goes to key, date logged to title, event source code and key to label and
        // points, type key to rank, reported-by to count, type code to status, id to priority and
        // type name to owner.
        Q3(event.getActivityDate());
        U(event.getDateLogged());
        D(event.getEventSourceCode());
        F(event.getEventSourceKey());
        A(event.getTypeKey());
        O9(event.getReportedBy());
        b(event.getTypeCode());
        h(event.getId());
        e(event.getTypeName());
        // Parsed from the same activity date passed to Q3() above, so key and timestamp describe
        // one instant.
        xe(new DateTime(event.getActivityDate()).getEpochMillis());
    }

    /**
     * This form leaves all four lists null until their setters run.
     */
    public HistoryOverviewRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void A(int rank) {
        this.rank = rank;
    }

    @Override
    public int C() {
        return points;
    }

    @Override
    public void D(String text) {
        this.label = text;
    }

    @Override
    public RealmList<ActivityPageRecord> D9() {
        return pageList;
    }

    @Override
    public String E() {
        return this.label;
    }

    @Override
    public void F(int points) {
        this.points = points;
    }

    @Override
    public String J() {
        return this.title;
    }

    @Override
    public void O9(int count) {
        this.count = count;
    }

    @Override
    public void Oe(RealmList<BenefitItemRecord> benefitList2) {
        this.benefitList = benefitList2;
    }

    @Override
    public void Q3(String key) {
        this.key = key;

    }

    @Override
    public void R5(RealmList<ActivityPageRecord> pageList) {
        this.pageList = pageList;

    }

    @Override
    public void U(String text) {
        this.title = text;
    }

    @Override
    public void W2(RealmList<HistoryEventRecord> recordList2) {
        this.recordList = recordList2;
    }

    @Override
    public int a() {
        return priority;
    }

    @Override
    public void b(String status) {
        this.status = status;
    }

    @Override
    public int b0() {
        return count;
    }

    @Override
    public String c5() {
        return this.key;
    }

    @Override
    public String c() {
        return this.status;
    }

    @Override
    public String d() {
        return owner;
    }

    @Override
    public RealmList<BenefitItemRecord> d4() {
        return benefitList;
    }

    @Override
    public void e(String text) {
        this.owner = text;
    }

    @Override
    public RealmList<EventFeedRecord> e3() {
        return eventList;
    }

    @Override
    public long f9() {
        return timestamp;
    }

    @Override
    public RealmList<HistoryEventRecord> g3() {
        return recordList;
    }

    @Override
    public void h(int priority) {
        this.priority = priority;
    }

    @Override
    public int i() {
        return rank;
    }

    @Override
    public void k2(RealmList<EventFeedRecord> eventList) {
        this.eventList = eventList;
    }

    @Override
    public void xe(long timestamp) {
        this.timestamp = timestamp;
    }
}
