/*
 * Declares a getter and a setter for each of five String fields, named realmGet$ or realmSet$ plus
 * the field name.
 */
package io.realm;

/**
 * Accessors of the model PointsMetadataCache (Realm-generated interface).
 */
public interface PointsMetadataCacheRealmProxyInterface {
    void realmSet$typeKey(String value);

    String realmGet$typeKey();

    void realmSet$typeCode(String value);

    String realmGet$typeCode();

    String realmGet$typeName();

    void realmSet$typeName(String value);

    String realmGet$value();

    void realmSet$value(String value);

    void realmSet$unitOfMeasure(String value);

    String realmGet$unitOfMeasure();
}
