/*
 * Realm model for the event a health attribute was recorded under, copied field by field from a
 * response Event. HealthAttribute.buildEvent creates it only when the response event is non-null,
 * and the copy constructor dereferences its argument, so it must not receive null. Getters
 * delegate to the realmGet$ accessors, and each realmGet$/realmSet$ pair reads or writes one
 * package-private field. All fields are boxed types, so values missing from the response stay null
 * rather than becoming zero.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeEventRealmProxyInterface;

public class HealthAttributeEvent extends RealmObject implements DataModel, HealthAttributeEventRealmProxyInterface {
    String typeCode;
    Integer typeKey;
    String typeName;
    /**
     * Both dates are kept as the strings received; nothing here parses or compares them.
     */
    String dateLogged;
    String effectiveDateTime;
    Integer eventId;
    String eventSourceTypeCode;
    Integer eventSourceTypeKey;
    String eventSourceTypeName;
    /**
     * reportedBy and applicableTo are Long while the other numbers are Integer; each is taken
     * unchanged from the response.
     */
    Long reportedBy;
    Long applicableTo;

    /**
     * Runs only the proxy check, so every field starts null.
     */
    @SuppressWarnings("unused")
    public HealthAttributeEvent() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTypeCode() {
        return realmGet$typeCode();
    }

    public Integer getTypeKey() {
        return realmGet$typeKey();
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public Long getApplicableTo() {
        return realmGet$applicableTo();
    }

    public String getDateLogged() {
        return realmGet$dateLogged();
    }

    public String getEffectiveDateTime() {
        return realmGet$effectiveDateTime();
    }

    public Integer getEventId() {
        return realmGet$eventId();
    }

    public String getEventSourceTypeCode() {
        return realmGet$eventSourceTypeCode();
    }

    public Integer getEventSourceTypeKey() {
        return realmGet$eventSourceTypeKey();
    }

    public String getEventSourceTypeName() {
        return realmGet$eventSourceTypeName();
    }

    public Long getReportedBy() {
        return realmGet$reportedBy();
    }

    /**
     * This constructor has no explicit super(), but Java inserts the implicit call, so setup
     * matches the other constructors. The proxy check still comes before the setters, and the
     * order of the setters does not matter because each writes a separate field.
     */
    public HealthAttributeEvent(HealthAttributeInformationResponse.Event event) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each response field is copied unchanged, with no conversion of date strings or type
        // keys; null stays null.
        realmSet$applicableTo(event.applicableTo);
        realmSet$dateLogged(event.dateLogged);
        realmSet$effectiveDateTime(event.effectiveDateTime);
        realmSet$eventId(event.eventId);
        realmSet$eventSourceTypeCode(event.eventSourceTypeCode);
        realmSet$eventSourceTypeKey(event.eventSourceTypeKey);
        realmSet$eventSourceTypeName(event.eventSourceTypeName);
        realmSet$reportedBy(event.reportedBy);
        realmSet$typeCode(event.typeCode);
        realmSet$typeKey(event.typeKey);
        realmSet$typeName(event.typeName);
    }

    @Override
    public void realmSet$eventSourceTypeKey(Integer eventSourceTypeKey) {
        this.eventSourceTypeKey = eventSourceTypeKey;
    }

    @Override
    public void realmSet$reportedBy(Long reportedBy) {
        this.reportedBy = reportedBy;
    }

    @Override
    public void realmSet$typeKey(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public Integer realmGet$eventSourceTypeKey() {
        return eventSourceTypeKey;
    }

    @Override
    public String realmGet$effectiveDateTime() {
        return effectiveDateTime;
    }

    @Override
    public void realmSet$eventSourceTypeCode(String eventSourceTypeCode) {
        this.eventSourceTypeCode = eventSourceTypeCode;
    }

    @Override
    public String realmGet$dateLogged() {
        return dateLogged;
    }

    @Override
    public void realmSet$eventId(Integer eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$eventSourceTypeName(String eventSourceTypeName) {
        this.eventSourceTypeName = eventSourceTypeName;
    }

    @Override
    public Integer realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$dateLogged(String dateLogged) {
        this.dateLogged = dateLogged;
    }

    @Override
    public void realmSet$applicableTo(Long applicableTo) {
        this.applicableTo = applicableTo;
    }

    @Override
    public Integer realmGet$typeKey() {
        return typeKey;
    }

    @Override
    public void realmSet$typeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public Long realmGet$reportedBy() {
        return reportedBy;
    }

    @Override
    public String realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public Long realmGet$applicableTo() {
        return applicableTo;
    }

    @Override
    public void realmSet$effectiveDateTime(String effectiveDateTime) {
        this.effectiveDateTime = effectiveDateTime;
    }

    @Override
    public String realmGet$eventSourceTypeCode() {
        return eventSourceTypeCode;
    }

    @Override
    public String realmGet$eventSourceTypeName() {
        return eventSourceTypeName;
    }
}
