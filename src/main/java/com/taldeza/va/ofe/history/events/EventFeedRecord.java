package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.AssociatedEventDetail;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.EventFeedRecordRealmProxyInterface;

/**
 * Field names do not follow the source values they hold; go by the constructor mapping, not by the
 * names.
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
     * Boxed Integer, so it can hold null; callers of a() must check before unboxing.
     */
    private Integer eventLimit;
    private String eventNote;

    public EventFeedRecord(AssociatedEventDetail event) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Activity date is stored in eventId, association type code in eventName, association type
        // key in eventTotal, association type name in eventDate, date logged in eventType,
        // date-time associated in eventStatus and event id in eventPoints.
        Q3(event.getActivityDate());
        T2(event.getAssociationTypeCode());
        A3(event.getAssociationTypeKey());
        T1(event.getAssociationTypeName());
        U(event.getDateLogged());
        w3(event.getDateTimeAssociated());
        r0(event.getEventId());

        // Event source code, key and name go to eventLabel, eventRank and eventOwner; type code,
        // key and name go to eventCode, eventLimit and eventNote.
        D(event.getEventSourceCode());
        F(event.getEventSourceKey());
        i0(event.getEventSourceName());
        b(event.getTypeCode());
        H(event.getTypeKey());
        e(event.getTypeName());
    }

    /**
     * Fields keep their defaults here: strings and eventLimit null, ints zero.
     */
    public EventFeedRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String c5() {
        return eventId;
    }

    @Override
    public String Y2() {
        return eventName;
    }

    @Override
    public int k3() {
        return eventTotal;
    }

    @Override
    public String G4() {
        return eventDate;
    }

    @Override
    public String J() {
        return eventType;
    }

    @Override
    public String n2() {
        return eventStatus;
    }

    @Override
    public int N() {
        return eventPoints;
    }

    @Override
    public void Q3(String s) {
        this.eventId = s;
    }

    @Override
    public void T2(String s) {
        this.eventName = s;
    }

    @Override
    public void A3(int i) {
        this.eventTotal = i;
    }

    @Override
    public void w3(String text) {
        this.eventStatus = text;
    }

    @Override
    public void T1(String text) {
        this.eventDate = text;
    }

    @Override
    public void U(String text) {
        this.eventType = text;
    }

    @Override
    public void r0(int eventPoints) {
        this.eventPoints = eventPoints;
    }

    @Override
    public String E() {
        return eventLabel;
    }

    @Override
    public int C() {
        return eventRank;
    }

    @Override
    public String h0() {
        return eventOwner;
    }

    @Override
    public String c() {
        return eventCode;
    }

    @Override
    public Integer a() {
        return eventLimit;
    }

    @Override
    public void D(String label) {
        this.eventLabel = label;
    }

    @Override
    public void F(int rank) {
        this.eventRank = rank;

    }

    @Override
    public void i0(String owner) {
        this.eventOwner = owner;

    }

    @Override
    public void b(String code) {
        this.eventCode = code;

    }

    @Override
    public void H(Integer limit) {
        this.eventLimit = limit;

    }

    @Override
    public void e(String note) {
        this.eventNote = note;
    }

    @Override
    public String d() {
        return eventNote;
    }
}
