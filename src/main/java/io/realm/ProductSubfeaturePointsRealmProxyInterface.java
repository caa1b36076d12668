/*
 * Declares a getter and a setter for each of thirteen fields: four String fields, two int fields,
 * six boxed Integer fields and the conditions list.
 */
package io.realm;

import com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints;

/**
 * Accessors of the model ProductSubfeaturePoints (Realm-generated interface).
 */
public interface ProductSubfeaturePointsRealmProxyInterface {
    void realmSet$earnedPoints(Integer value);

    void realmSet$limit(Integer value);

    /**
     * The setter takes a raw RealmList while realmGet$conditions returns
     * RealmList<ProductSubfeaturePotentialPoints>, so passing a list of another element type still
     * compiles here.
     */
    void realmSet$conditions(RealmList value);

    /**
     * sequence and categoryId are primitive int and can never be null, while the six Integer
     * fields can be.
     */
    void realmSet$sequence(int value);

    void realmSet$potentialPoints(Integer value);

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

    RealmList<ProductSubfeaturePotentialPoints> realmGet$conditions();

    void realmSet$name(String value);

    String realmGet$name();

    Integer realmGet$status();

    String realmGet$featureId();

    Integer realmGet$earnedPoints();

    void realmSet$featureId(String value);

    int realmGet$sequence();

    void realmSet$categoryId(int value);
}
