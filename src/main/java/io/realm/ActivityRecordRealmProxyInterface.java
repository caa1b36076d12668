/*
 * Declares a getter and a setter for each of six properties: name, description, category and note
 * as strings, and rank and count as ints.
 */
package io.realm;

/**
 * Accessors of the model ActivityRecord (Realm-generated interface).
 */
public interface ActivityRecordRealmProxyInterface {
    void realmSet$rank(int value);

    String realmGet$description();

    void realmSet$category(String value);

    String realmGet$category();

    void realmSet$count(int value);

    int realmGet$count();

    void realmSet$note(String value);

    String realmGet$note();

    String realmGet$name();

    int realmGet$rank();

    void realmSet$name(String value);

    void realmSet$description(String value);
}
