/*
 * Persists one associated event of a points event as a Realm object. The converting constructor
 * copies thirteen values from an AssociatedEventDetail through the realmSet$ methods. Every other
 * method reads or writes one private field. HistoryOverviewRecord adds one of these to its
 * eventList for each associated event it receives.
 */
package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.AssociatedEventDetail;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.EventFeedRecordRealmProxyInterface;

/**
 * Field names do not match the source: the constructor writes the activity date into eventId, the
 * date logged into eventType and the event id into eventPoints. Check the mapping before relying
 * on what a getter returns.
 */
public class EventFeedRecord extends RealmObject implements DataModel, EventFeedRecordRealmProxyInterface {
    private String eventId;
    private String eventName;
    private int eventTotal;
    private String eventDate;
    private String eventType;
    private String eventStatus;
    private int eventPoints;

    private String eventLabel;
    private int eventRank;
    private String eventOwner;
    private String eventCode;
    /**
     * Boxed Integer, so it can hold null; callers of realmGet$eventLimit() must check before
     * unboxing.
     */
    private Integer eventLimit;
    private String eventNote;

    /**
     * The event must be non-null, since each of its getters is called with no check. Values are
     * stored as returned, in the same order the fields are declared.
     */
    public EventFeedRecord(AssociatedEventDetail event) {
        // Only a Realm-generated proxy passes this test; its context is injected before the
        // setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$eventId(event.getActivityDate());
        realmSet$eventName(event.getAssociationTypeCode());
        // The association type code, key and name go to eventName, eventTotal and eventDate, and
        // the date-time associated lands in eventStatus.
        realmSet$eventTotal(event.getAssociationTypeKey());
        realmSet$eventDate(event.getAssociationTypeName());
        realmSet$eventType(event.getDateLogged());
        realmSet$eventStatus(event.getDateTimeAssociated());
        realmSet$eventPoints(event.getEventId());

        // The event source code, key and name fill eventLabel, eventRank and eventOwner. The type
        // code, key and name fill eventCode, eventLimit and eventNote.
        realmSet$eventLabel(event.getEventSourceCode());
        realmSet$eventRank(event.getEventSourceKey());
        realmSet$eventOwner(event.getEventSourceName());
        realmSet$eventCode(event.getTypeCode());
        realmSet$eventLimit(event.getTypeKey());
        realmSet$eventNote(event.getTypeName());
    }

    /**
     * This form leaves every field at its Java default, with null strings and a null eventLimit
     * and zero ints, until the setters run.
     */
    public EventFeedRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$eventName() {
        return eventName;
    }

    @Override
    public int realmGet$eventTotal() {
        return eventTotal;
    }

    @Override
    public String realmGet$eventDate() {
        return eventDate;
    }

    @Override
    public String realmGet$eventType() {
        return eventType;
    }

    @Override
    public String realmGet$eventStatus() {
        return eventStatus;
    }

    @Override
    public int realmGet$eventPoints() {
        return eventPoints;
    }

    @Override
    public void realmSet$eventId(String s) {
        this.eventId = s;
    }

    @Override
    public void realmSet$eventName(String s) {
        this.eventName = s;
    }

    @Override
    public void realmSet$eventTotal(int i) {
        this.eventTotal = i;
    }

    @Override
    public void realmSet$eventStatus(String text) {
        this.eventStatus = text;
    }

    @Override
    public void realmSet$eventDate(String text) {
        this.eventDate = text;
    }

    @Override
    public void realmSet$eventType(String text) {
        this.eventType = text;
    }

    @Override
    public void realmSet$eventPoints(int eventPoints) {
        this.eventPoints = eventPoints;
    }

    @Override
    public String realmGet$eventLabel() {
        return eventLabel;
    }

    @Override
    public int realmGet$eventRank() {
        return eventRank;
    }

    @Override
    public String realmGet$eventOwner() {
        return eventOwner;
    }

    @Override
    public String realmGet$eventCode() {
        return eventCode;
    }

    @Override
    public Integer realmGet$eventLimit() {
        return eventLimit;
    }

    @Override
    public void realmSet$eventLabel(String label) {
        this.eventLabel = label;
    }

    @Override
    public void realmSet$eventRank(int rank) {
        this.eventRank = rank;

    }

    @Override
    public void realmSet$eventOwner(String owner) {
        this.eventOwner = owner;

    }

    @Override
    public void realmSet$eventCode(String code) {
        this.eventCode = code;

    }

    @Override
    public void realmSet$eventLimit(Integer limit) {
        this.eventLimit = limit;

    }

    @Override
    public void realmSet$eventNote(String note) {
        this.eventNote = note;
    }

    @Override
    public String realmGet$eventNote() {
        return eventNote;
    }
}
