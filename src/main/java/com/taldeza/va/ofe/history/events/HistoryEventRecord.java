package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HistoryEventRecordRealmProxyInterface;

/**
 * The getters below go through the accessor methods rather than the fields, so a managed proxy's
 * overriding accessors supply the values.
 */
public class HistoryEventRecord extends RealmObject implements DataModel, HistoryEventRecordRealmProxyInterface {
    public String title;
    public int sortOrder;
    public String code;
    public String detail;
    public String note;

    public String getSummaryTitle() {
        return this.c();
    }

    public int getSummarySortOrder() {
        return this.a();
    }

    public String getSummaryCode() {
        return this.d();
    }

    /**
     * Detail comes from y(), not f(); f() returns the note, which getSummaryNote reads.
     */
    public String getSummaryDetail() {
        return this.y();
    }

    public String getSummaryNote() {
        return this.f();
    }


    /**
     * Maps the metadata's type code to title, type key to sortOrder, type name to code, unit of
     * measure to detail and value to note.
     */
    public HistoryEventRecord(EventMetaData event) {
        // Context injection runs before the setters below, so a proxy instance is bound before any
        // value is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(event.getTypeCode());
        h(event.getTypeKey());
        e(event.getTypeName());
        x(event.getUnitOfMeasure());
        g(event.getValue());
    }

    public HistoryEventRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return sortOrder;
    }

    @Override
    public void b(String title) {
        this.title = title;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public String d() {
        return code;
    }

    @Override
    public void e(String code) {
        this.code = code;
    }

    @Override
    public String f() {
        return note;
    }

    @Override
    public void g(String note) {
        this.note = note;
    }

    @Override
    public void h(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void x(String detail) {
        this.detail = detail;
    }

    @Override
    public String y() {
        return detail;
    }
}
