/*
 * Declares a getter and a setter for each of eight fields: five String fields, the int fields
 * featureType and type, and the list featureLinks.
 */
package io.realm;

/**
 * Accessors of the model ProductFeature (Realm-generated interface).
 */
public interface ProductFeatureRealmProxyInterface {
    int realmGet$featureType();

    void realmSet$featureType(int value);

    /**
     * featureLinks uses the raw RealmList type, so its element type is not checked at compile
     * time.
     */
    RealmList realmGet$featureLinks();

    void realmSet$typeCode(String value);

    String realmGet$typeCode();

    String realmGet$typeName();

    void realmSet$typeName(String value);

    void realmSet$featureLinks(RealmList value);

    String realmGet$effectiveFrom();

    void realmSet$effectiveFrom(String value);

    String realmGet$effectiveTo();

    void realmSet$effectiveTo(String value);

    int realmGet$type();

    void realmSet$categoryName(String value);

    String realmGet$categoryName();

    void realmSet$type(int value);
}
