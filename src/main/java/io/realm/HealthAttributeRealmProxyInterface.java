/*
 * Declares get and set pairs for thirteen properties. Six are strings and three are boxed Integer.
 * Three are raw RealmList members: metadatas, feedbacks and recommendations. The last is a single
 * HealthAttributeEvent reference.
 */
package io.realm;

import com.taldeza.va.healthattribute.HealthAttributeEvent;

/**
 * Accessors of the model HealthAttribute (Realm-generated interface).
 */
public interface HealthAttributeRealmProxyInterface {
    void realmSet$measuredOn(String value);

    String realmGet$attributeTypeName();

    /**
     * All three lists are raw RealmList, so their element types are not checked at compile time.
     */
    RealmList realmGet$metadatas();

    void realmSet$feedbacks(RealmList value);

    void realmSet$metadatas(RealmList value);

    void realmSet$sortOrder(Integer value);

    RealmList realmGet$recommendations();

    void realmSet$friendlyValue(String value);

    String realmGet$attributeTypeCode();

    String realmGet$friendlyValue();

    Integer realmGet$sortOrder();

    RealmList realmGet$feedbacks();

    /**
     * This is the only single-object reference here, unlike the three list members.
     */
    void realmSet$event(HealthAttributeEvent value);

    void realmSet$unitOfMeasure(String value);

    HealthAttributeEvent realmGet$event();

    String realmGet$value();

    void realmSet$recommendations(RealmList value);

    void realmSet$value(String value);

    Integer realmGet$sourceEventId();

    void realmSet$attributeTypeName(String value);

    void realmSet$sourceEventId(Integer value);

    void realmSet$attributeTypeKey(Integer value);

    String realmGet$unitOfMeasure();

    String realmGet$measuredOn();

    Integer realmGet$attributeTypeKey();

    void realmSet$attributeTypeCode(String value);
}
