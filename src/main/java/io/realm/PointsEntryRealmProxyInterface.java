/*
 * Pairs a getter and a setter for each of fourteen fields. key and categoryId are primitive int,
 * six numeric fields use boxed Integer, potentialPointsList is a RealmList, and the remaining five
 * are Strings.
 */
package io.realm;

/**
 * Accessors of the model PointsEntry (Realm-generated interface).
 */
public interface PointsEntryRealmProxyInterface {
    void realmSet$key(int value);

    /**
     * Integer rather than int lets this and the other boxed point fields hold null; unboxing a
     * null into an int throws NullPointerException.
     */
    void realmSet$earnedPoints(Integer value);

    void realmSet$limit(Integer value);

    RealmList realmGet$potentialPointsList();

    void realmSet$potentialPoints(Integer value);

    void realmSet$potentialPointsList(RealmList value);

    Integer realmGet$potentialPoints();

    Integer realmGet$limit();

    Integer realmGet$maximumPoints();

    void realmSet$label(String value);

    String realmGet$label();

    String realmGet$type();

    void realmSet$type(String value);

    Integer realmGet$minimumPoints();

    void realmSet$maximumPoints(Integer value);

    int realmGet$categoryId();

    void realmSet$minimumPoints(Integer value);

    void realmSet$status(Integer value);

    int realmGet$key();

    void realmSet$name(String value);

    String realmGet$name();

    Integer realmGet$status();

    String realmGet$featureId();

    Integer realmGet$earnedPoints();

    void realmSet$featureId(String value);

    void realmSet$unit(String value);

    String realmGet$unit();

    void realmSet$categoryId(int value);
}
