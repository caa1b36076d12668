/*
 * Stores one event type from the product feature points response as a Realm object holding a code,
 * a description and a points value, built by a static factory that drops entries without a key.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;

import io.realm.RealmObject;
import io.realm.EventTypeRecordRealmProxyInterface;

public class EventTypeRecord extends RealmObject implements DataModel, EventTypeRecordRealmProxyInterface {
    private String code;
    private String description;
    private Integer points;

    /**
     * Returns null when eventType.key is null, after passing the entry to
     * ValidationLogger.logDropped with 0. Otherwise it copies code unchanged, name into
     * description and key into points. The argument itself must be non-null, because its fields
     * are read without a check.
     */
    public static EventTypeRecord fromEventType(ProductFeaturePointsResponse.EventType eventType) {
        if (eventType.key == null) {
            ValidationLogger.logDropped(eventType, 0, "required fields are null");
            return null;
        }

        EventTypeRecord eventTypeRecord = new EventTypeRecord();
        eventTypeRecord.realmSet$code(eventType.code);
        eventTypeRecord.realmSet$points(eventType.key);
        eventTypeRecord.realmSet$description(eventType.name);

        return eventTypeRecord;
    }


    /**
     * points holds the event type's key, as fromEventType sets it, not a separate score from the
     * response.
     */
    @Override
    public Integer realmGet$points() {
        return points;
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
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$points(Integer points) {
        this.points = points;
    }
}
