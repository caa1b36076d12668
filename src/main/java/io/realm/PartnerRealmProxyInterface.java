/*
 * Pairs a getter and a setter for six fields: id as long, type as int, and name, subtitle,
 * description and logoUrl as Strings that may be null.
 */
package io.realm;

/**
 * Accessors of the model Partner (Realm-generated interface).
 */
public interface PartnerRealmProxyInterface {
    void realmSet$id(long value);

    void realmSet$type(int value);

    void realmSet$description(String value);

    void realmSet$name(String value);

    int realmGet$type();

    String realmGet$description();

    String realmGet$name();

    void realmSet$subtitle(String value);

    long realmGet$id();

    void realmSet$logoUrl(String value);

    String realmGet$logoUrl();

    String realmGet$subtitle();
}
