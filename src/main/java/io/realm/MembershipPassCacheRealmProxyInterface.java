/*
 * Pairs a getter and a setter for each of seven fields. Only id is a primitive long; the other six
 * are Strings, so id is the one that cannot hold null.
 */
package io.realm;

/**
 * Accessors of the model MembershipPassCache (Realm-generated interface).
 */
public interface MembershipPassCacheRealmProxyInterface {
    void realmSet$footer(String value);

    String realmGet$barcode();

    void realmSet$qrCode(String value);

    void realmSet$passNumber(String value);

    String realmGet$footer();

    long realmGet$id();

    void realmSet$id(long value);

    void realmSet$tierName(String value);

    String realmGet$tierName();

    String realmGet$qrCode();

    String realmGet$membershipStatus();

    void realmSet$barcode(String value);

    void realmSet$membershipStatus(String value);

    String realmGet$passNumber();
}
