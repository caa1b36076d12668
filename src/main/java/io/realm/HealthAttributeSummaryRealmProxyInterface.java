/*
 * Declares get and set pairs for eight properties whose names and types all also appear in
 * HealthAttributeRealmProxyInterface: five strings, two boxed Integer and a raw feedbacks
 * RealmList. It has no metadatas, recommendations, event, sortOrder or friendlyValue members.
 */
package io.realm;

/**
 * Accessors of the model HealthAttributeSummary (Realm-generated interface).
 */
public interface HealthAttributeSummaryRealmProxyInterface {
    void realmSet$measuredOn(String value);

    String realmGet$attributeTypeName();

    void realmSet$feedbacks(RealmList value);

    String realmGet$attributeTypeCode();

    RealmList realmGet$feedbacks();

    void realmSet$unitOfMeasure(String value);

    String realmGet$value();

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
