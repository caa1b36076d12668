/*
 * Pairs a getter and a setter for each of five fields: rewardId and points as int, category and
 * title as String, and features as a RealmList.
 */
package io.realm;

/**
 * Accessors of the model HomeCardRewardCache (Realm-generated interface).
 */
public interface HomeCardRewardCacheRealmProxyInterface {
    void realmSet$features(RealmList value);

    void realmSet$points(int value);

    String realmGet$category();

    void realmSet$title(String value);

    int realmGet$points();

    String realmGet$title();

    RealmList realmGet$features();

    int realmGet$rewardId();

    void realmSet$category(String value);

    void realmSet$rewardId(int value);
}
