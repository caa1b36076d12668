/*
 * Converts one subfeature event type from the response into a Realm record, storing its code, key
 * and name as eventName, eventTypeId and eventLabel. fromType requires only key. A null key is
 * logged as a validation error with id 0 and yields null, which SubfeatureRecord.fromSubfeature
 * then leaves out of its event type list.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmObject;

public class SubfeatureEventTypeRecord extends RealmObject implements DataModel {
    private String eventName;
    /**
     * Boxed, but never null in a record built by fromType.
     */
    private Integer eventTypeId;
    private String eventLabel;

    public static SubfeatureEventTypeRecord fromType(ProductFeaturePointsResponse.ProductSubfeatureEventType productSubfeatureEventType) {
        if (productSubfeatureEventType.key == null) {
            ValidationLogger.logValidationError(productSubfeatureEventType, 0, "required fields are null");
            return null;
        }

        SubfeatureEventTypeRecord record = new SubfeatureEventTypeRecord();
        record.setEventName(productSubfeatureEventType.code);
        record.setEventTypeId(productSubfeatureEventType.key);
        record.setEventLabel(productSubfeatureEventType.name);
        return record;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Integer getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Integer eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventLabel() {
        return eventLabel;
    }

    public void setEventLabel(String eventLabel) {
        this.eventLabel = eventLabel;
    }
}
