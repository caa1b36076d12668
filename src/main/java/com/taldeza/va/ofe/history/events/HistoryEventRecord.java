/*
 * Persists one event metadata entry of a points event and exposes it through getSummary methods
 * that HistorySummary reads. The converting constructor copies five EventMetaData values through
 * the realmSet$ methods. Each getSummary method returns one field by calling its realmGet$
 * accessor, so a managed proxy supplies the stored value. HistoryOverviewRecord adds one of these
 * to its recordList for each metadata entry.
 */
package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HistoryEventRecordRealmProxyInterface;

public class HistoryEventRecord extends RealmObject implements DataModel, HistoryEventRecordRealmProxyInterface {
    public String title;
    public int sortOrder;
    public String code;
    public String detail;
    public String note;

    /**
     * Returns title, which the constructor fills from the type code.
     */
    public String getSummaryTitle() {
        return this.realmGet$title();
    }

    /**
     * sortOrder holds the type key, and HistorySummary takes this value as its total.
     */
    public int getSummarySortOrder() {
        return this.realmGet$sortOrder();
    }

    public String getSummaryCode() {
        return this.realmGet$code();
    }

    /**
     * Detail comes from realmGet$detail(), not realmGet$note(); realmGet$note() returns the note,
     * which getSummaryNote reads.
     */
    public String getSummaryDetail() {
        return this.realmGet$detail();
    }

    public String getSummaryNote() {
        return this.realmGet$note();
    }


    /**
     * The type code goes to title, the type key to sortOrder, the type name to code, the unit of
     * measure to detail and the value to note. For example, metadata with type name "Steps" and
     * value "1200" yields code "Steps" and note "1200".
     */
    public HistoryEventRecord(EventMetaData event) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(event.getTypeCode());
        realmSet$sortOrder(event.getTypeKey());
        realmSet$code(event.getTypeName());
        realmSet$detail(event.getUnitOfMeasure());
        realmSet$note(event.getValue());
    }

    public HistoryEventRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }
}
