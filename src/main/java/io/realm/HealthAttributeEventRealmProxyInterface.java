/*
 * Declares get and set pairs for eleven properties: three boxed Integer, two boxed Long and six
 * strings. Because the number types are boxed, each of them can hold null.
 */
package io.realm;

/**
 * Accessors of the model HealthAttributeEvent (Realm-generated interface).
 */
public interface HealthAttributeEventRealmProxyInterface {
    void realmSet$eventSourceTypeKey(Integer value);

    void realmSet$reportedBy(Long value);

    void realmSet$typeKey(Integer value);

    Integer realmGet$eventSourceTypeKey();

    /**
     * effectiveDateTime and dateLogged are plain strings, so these accessors enforce no date type
     * or format.
     */
    String realmGet$effectiveDateTime();

    void realmSet$eventSourceTypeCode(String value);

    String realmGet$dateLogged();

    void realmSet$eventId(Integer value);

    void realmSet$eventSourceTypeName(String value);

    Integer realmGet$eventId();

    void realmSet$dateLogged(String value);

    void realmSet$applicableTo(Long value);

    Integer realmGet$typeKey();

    void realmSet$typeCode(String value);

    Long realmGet$reportedBy();

    String realmGet$typeCode();

    String realmGet$typeName();

    void realmSet$typeName(String value);

    Long realmGet$applicableTo();

    void realmSet$effectiveDateTime(String value);

    String realmGet$eventSourceTypeCode();

    String realmGet$eventSourceTypeName();
}
