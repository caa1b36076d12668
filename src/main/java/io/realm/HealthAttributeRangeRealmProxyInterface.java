/*
 * Declares get and set pairs for seven properties. count, sortKey and position are primitive ints,
 * so they cannot be null. description, code, unit and label are strings.
 */
package io.realm;

/**
 * Accessors of the model HealthAttributeRange (Realm-generated interface).
 */
public interface HealthAttributeRangeRealmProxyInterface {
    int realmGet$count();

    int realmGet$sortKey();

    void realmSet$description(String value);

    void realmSet$sortKey(int value);

    void realmSet$code(String value);

    void realmSet$unit(String value);

    void realmSet$label(String value);

    int realmGet$position();

    void realmSet$position(int value);

    String realmGet$label();

    String realmGet$description();

    void realmSet$count(int value);

    String realmGet$code();

    String realmGet$unit();
}
