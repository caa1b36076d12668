/*
 * Declares a getter and a setter for each of eight fields: seven String fields and sortOrder.
 */
package io.realm;

/**
 * Accessors of the model PointsMonitorEntry (Realm-generated interface).
 */
public interface PointsMonitorEntryRealmProxyInterface {
    String realmGet$thresholdCode();

    /**
     * sortOrder is a boxed Integer, so it can be null and a caller must check it before unboxing
     * it to int.
     */
    Integer realmGet$sortOrder();

    String realmGet$groupName();

    void realmSet$unit(String value);

    void realmSet$unitName(String value);

    String realmGet$unitName();

    String realmGet$key();

    void realmSet$sortOrder(Integer value);

    void realmSet$label(String value);

    String realmGet$label();

    void realmSet$key(String value);

    void realmSet$description(String value);

    void realmSet$thresholdCode(String value);

    String realmGet$description();

    void realmSet$groupName(String value);

    String realmGet$unit();
}
