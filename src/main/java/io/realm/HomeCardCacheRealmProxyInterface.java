/*
 * Declares paired realmGet$ and realmSet$ accessors for twenty-two HomeCardCache properties:
 * mostly strings, plus int rewardCount and sortOrder, long cardId, boolean completed and two list
 * properties. A property's getter and setter are scattered, so a type change must reach both
 * declarations.
 */
package io.realm;

/**
 * Accessors of the model HomeCardCache (Realm-generated interface).
 */
public interface HomeCardCacheRealmProxyInterface {
    void realmSet$titleText(String value);

    String realmGet$cardKey();

    void realmSet$actionUrl(String value);

    String realmGet$actionLabel();

    String realmGet$userKey();

    String realmGet$actionUrl();

    String realmGet$imageUrl();

    void realmSet$rewardCount(int value);

    String realmGet$clientCode();

    /**
     * features and rewards use the raw RealmList type, so the interface fixes no element type and
     * callers reading an element get Object and must cast.
     */
    void realmSet$features(RealmList value);

    void realmSet$sortOrder(int value);

    String realmGet$statusText();

    void realmSet$description(String value);

    RealmList realmGet$rewards();

    String realmGet$actionCode();

    /**
     * cardId is the only long here, and its setter further down takes the same long type.
     */
    long realmGet$cardId();

    int realmGet$rewardCount();

    int realmGet$sortOrder();

    void realmSet$detailText(String value);

    String realmGet$locale();

    void realmSet$rewardValue(String value);

    String realmGet$rewardValue();

    void realmSet$userRole(String value);

    String realmGet$userRole();

    void realmSet$featureCode(String value);

    void realmSet$actionCode(String value);

    void realmSet$userKey(String value);

    String realmGet$description();

    void realmSet$imageUrl(String value);

    boolean realmGet$completed();

    void realmSet$completed(boolean value);

    void realmSet$cardId(long value);

    void realmSet$locale(String value);

    String realmGet$cardType();

    void realmSet$cardKey(String value);

    void realmSet$clientCode(String value);

    void realmSet$statusText(String value);

    void realmSet$rewards(RealmList value);

    String realmGet$featureCode();

    String realmGet$titleText();

    String realmGet$detailText();

    RealmList realmGet$features();

    void realmSet$actionLabel(String value);

    void realmSet$cardType(String value);
}
