/*
 * Declares a getter and a setter for each of thirteen properties: nine strings, three primitive
 * ints, and eventLimit, which alone uses the boxed Integer type.
 */
package io.realm;

/**
 * Accessors of the model EventFeedRecord (Realm-generated interface).
 */
public interface EventFeedRecordRealmProxyInterface {
    void realmSet$eventTotal(int value);

    int realmGet$eventRank();

    void realmSet$eventLabel(String value);

    String realmGet$eventLabel();

    void realmSet$eventRank(int value);

    String realmGet$eventDate();

    /**
     * eventLimit takes an Integer, so unlike eventTotal, eventRank and eventPoints it can be set
     * to null.
     */
    void realmSet$eventLimit(Integer value);

    String realmGet$eventType();

    int realmGet$eventPoints();

    void realmSet$eventId(String value);

    void realmSet$eventDate(String value);

    void realmSet$eventName(String value);

    void realmSet$eventType(String value);

    String realmGet$eventName();

    /**
     * Returns a boxed Integer that may be null, so unboxing it without a check can throw.
     */
    Integer realmGet$eventLimit();

    void realmSet$eventCode(String value);

    String realmGet$eventCode();

    String realmGet$eventId();

    String realmGet$eventNote();

    void realmSet$eventNote(String value);

    String realmGet$eventOwner();

    void realmSet$eventOwner(String value);

    int realmGet$eventTotal();

    String realmGet$eventStatus();

    void realmSet$eventPoints(int value);

    void realmSet$eventStatus(String value);
}
