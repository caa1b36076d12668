/*
 * Declares get and set pairs for six properties. typeKey is a boxed Integer and measurementUnitId
 * is a boxed Long. The other four are strings: typeCode, typeName, value and friendlyValue.
 */
package io.realm;

/**
 * Accessors of the model HealthAttributeMetadata (Realm-generated interface).
 */
public interface HealthAttributeMetadataRealmProxyInterface {
    void realmSet$typeKey(Integer value);

    Long realmGet$measurementUnitId();

    void realmSet$measurementUnitId(Long value);

    void realmSet$friendlyValue(String value);

    String realmGet$friendlyValue();

    Integer realmGet$typeKey();

    void realmSet$typeCode(String value);

    String realmGet$typeCode();

    String realmGet$typeName();

    void realmSet$typeName(String value);

    String realmGet$value();

    void realmSet$value(String value);
}
