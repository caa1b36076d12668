/*
 * Pairs a getter and a setter for each of twelve fields. Three are primitives (category and
 * earnedValue as int, effectiveDate as long), metadatas is a RealmList, and the other eight are
 * Strings.
 */
package io.realm;

/**
 * Accessors of the model PointsEntryCache (Realm-generated interface).
 */
public interface PointsEntryCacheRealmProxyInterface {
    void realmSet$effectiveDateText(String value);

    void realmSet$category(int value);

    RealmList realmGet$metadatas();

    long realmGet$effectiveDate();

    /**
     * Unlike the long id of the other models in this package, this id is a String.
     */
    void realmSet$id(String value);

    void realmSet$reason(String value);

    void realmSet$typeCode(String value);

    int realmGet$category();

    String realmGet$typeCode();

    void realmSet$goal3Points(String value);

    String realmGet$typeName();

    void realmSet$typeName(String value);

    int realmGet$earnedValue();

    String realmGet$id();

    String realmGet$reason();

    void realmSet$valueMetadata(String value);

    void realmSet$goal1Points(String value);

    void realmSet$earnedValue(int value);

    String realmGet$goal3Points();

    void realmSet$effectiveDate(long value);

    void realmSet$metadatas(RealmList value);

    String realmGet$valueMetadata();

    String realmGet$goal1Points();

    String realmGet$effectiveDateText();
}
