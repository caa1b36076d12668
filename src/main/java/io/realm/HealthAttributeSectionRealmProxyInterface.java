/*
 * Declares get and set pairs for six properties. typeKey, parentTypeKey and sortOrder are boxed
 * Integer keys. typeCode and typeName are strings, and attributes is a raw RealmList.
 */
package io.realm;

/**
 * Accessors of the model HealthAttributeSection (Realm-generated interface).
 */
public interface HealthAttributeSectionRealmProxyInterface {
    void realmSet$typeKey(Integer value);

    void realmSet$sortOrder(Integer value);

    void realmSet$parentTypeKey(Integer value);

    RealmList realmGet$attributes();

    void realmSet$attributes(RealmList value);

    Integer realmGet$sortOrder();

    Integer realmGet$typeKey();

    void realmSet$typeCode(String value);

    String realmGet$typeCode();

    String realmGet$typeName();

    void realmSet$typeName(String value);

    Integer realmGet$parentTypeKey();
}
