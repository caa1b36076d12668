/*
 * Declares get and set pairs for five properties: typeKey and sortOrder as boxed Integer, and
 * note, typeCode and typeName as strings.
 */
package io.realm;

/**
 * Accessors of the model HealthAttributeTip (Realm-generated interface).
 */
public interface HealthAttributeTipRealmProxyInterface {
    void realmSet$typeKey(Integer value);

    void realmSet$sortOrder(Integer value);

    void realmSet$note(String value);

    Integer realmGet$sortOrder();

    Integer realmGet$typeKey();

    void realmSet$typeCode(String value);

    String realmGet$typeCode();

    String realmGet$typeName();

    void realmSet$typeName(String value);

    String realmGet$note();
}
