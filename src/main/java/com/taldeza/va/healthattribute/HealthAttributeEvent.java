package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeEventRealmProxyInterface;

/**
 * Realm-persisted event nested inside a HealthAttribute. All eleven fields are copied one-to-one
 * from the response Event with no conversion. dateLogged and effectiveDateTime therefore keep
 * whatever string format the response used.
 */
public class HealthAttributeEvent extends RealmObject implements DataModel, HealthAttributeEventRealmProxyInterface {
    String typeCode;
    Integer typeKey;
    String typeName;
    String dateLogged;
    String effectiveDateTime;
    Integer eventId;
    String eventSourceTypeCode;
    Integer eventSourceTypeKey;
    String eventSourceTypeName;
    Long reportedBy;
    Long applicableTo;

    /**
     * Realm needs this public no-argument constructor to create instances itself.
     */
    @SuppressWarnings("unused")
    public HealthAttributeEvent() {
        super();
        // Injects the Realm object context when this is a proxy, before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTypeCode() {
        return c();
    }

    public Integer getTypeKey() {
        return a();
    }

    public String getTypeName() {
        return d();
    }

    public Long getApplicableTo() {
        return e5();
    }

    public String getDateLogged() {
        return J();
    }

    public String getEffectiveDateTime() {
        return Hd();
    }

    public Integer getEventId() {
        return N();
    }

    public String getEventSourceTypeCode() {
        return og();
    }

    public Integer getEventSourceTypeKey() {
        return Hc();
    }

    public String getEventSourceTypeName() {
        return w8();
    }

    public Long getReportedBy() {
        return b0();
    }

    /**
     * event must not be null, because its fields are read directly. HealthAttribute.buildEvent
     * calls this only after a null check. Wrapper types are kept, so a missing key, id or reporter
     * stays null rather than becoming 0.
     */
    public HealthAttributeEvent(HealthAttributeInformationResponse.Event event) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        U9(event.applicableTo);
        U(event.dateLogged);
        kd(event.effectiveDateTime);
        Kf(event.eventId);
        Id(event.eventSourceTypeCode);
        Fa(event.eventSourceTypeKey);
        L5(event.eventSourceTypeName);
        Fb(event.reportedBy);
        b(event.typeCode);
        H(event.typeKey);
        e(event.typeName);
    }

    /**
     * Each accessor below maps to exactly one field. The getters above go through these accessors
     * so a Realm proxy can supply the stored values.
     */
    @Override
    public void Fa(Integer eventSourceTypeKey) {
        this.eventSourceTypeKey = eventSourceTypeKey;
    }

    @Override
    public void Fb(Long reportedBy) {
        this.reportedBy = reportedBy;
    }

    @Override
    public void H(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public Integer Hc() {
        return eventSourceTypeKey;
    }

    @Override
    public String Hd() {
        return effectiveDateTime;
    }

    @Override
    public void Id(String eventSourceTypeCode) {
        this.eventSourceTypeCode = eventSourceTypeCode;
    }

    @Override
    public String J() {
        return dateLogged;
    }

    @Override
    public void Kf(Integer eventId) {
        this.eventId = eventId;
    }

    @Override
    public void L5(String eventSourceTypeName) {
        this.eventSourceTypeName = eventSourceTypeName;
    }

    @Override
    public Integer N() {
        return eventId;
    }

    @Override
    public void U(String dateLogged) {
        this.dateLogged = dateLogged;
    }

    @Override
    public void U9(Long applicableTo) {
        this.applicableTo = applicableTo;
    }

    @Override
    public Integer a() {
        return typeKey;
    }

    @Override
    public void b(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public Long b0() {
        return reportedBy;
    }

    @Override
    public String c() {
        return typeCode;
    }

    @Override
    public String d() {
        return typeName;
    }

    @Override
    public void e(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public Long e5() {
        return applicableTo;
    }

    @Override
    public void kd(String effectiveDateTime) {
        this.effectiveDateTime = effectiveDateTime;
    }

    @Override
    public String og() {
        return eventSourceTypeCode;
    }

    @Override
    public String w8() {
        return eventSourceTypeName;
    }
}
