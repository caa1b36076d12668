/*
 * Declares get and set pairs for fourteen properties. Five are primitive ints: limit, status, id,
 * version and sortOrder. Eight are strings: category, type, unit, note, label, source, name and
 * description. The last, items, is a RealmList.
 */
package io.realm;

/**
 * Accessors of the model FeatureDetails (Realm-generated interface).
 */
public interface FeatureDetailsRealmProxyInterface {
    int realmGet$limit();

    int realmGet$status();

    void realmSet$category(String value);

    void realmSet$limit(int value);

    void realmSet$type(String value);

    void realmSet$id(int value);

    String realmGet$unit();

    String realmGet$note();

    String realmGet$label();

    void realmSet$unit(String value);

    void realmSet$version(int value);

    void realmSet$source(String value);

    int realmGet$version();

    String realmGet$source();

    /**
     * This RealmList is raw, so its elements are untyped at compile time, and realmSet$items takes
     * the same raw type.
     */
    RealmList realmGet$items();

    void realmSet$status(int value);

    String realmGet$name();

    int realmGet$id();

    void realmSet$sortOrder(int value);

    int realmGet$sortOrder();

    void realmSet$label(String value);

    void realmSet$name(String value);

    String realmGet$category();

    void realmSet$description(String value);

    String realmGet$type();

    void realmSet$note(String value);

    String realmGet$description();

    void realmSet$items(RealmList value);
}
