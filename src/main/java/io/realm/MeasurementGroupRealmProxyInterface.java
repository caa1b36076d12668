/*
 * Pairs a getter and a setter for four fields; groupKey is a primitive int, while name, unit and
 * the readings RealmList are references.
 */
package io.realm;

/**
 * Accessors of the model MeasurementGroup (Realm-generated interface).
 */
public interface MeasurementGroupRealmProxyInterface {
    String realmGet$name();

    String realmGet$unit();

    void realmSet$name(String value);

    int realmGet$groupKey();

    void realmSet$unit(String value);

    void realmSet$groupKey(int value);

    RealmList realmGet$readings();

    void realmSet$readings(RealmList value);
}
