package io.realm;

/**
 * Accessors of the model ActiveRewardsState (Realm-generated interface).
 */
public interface ActiveRewardsStateRealmProxyInterface {
    int realmGet$position();

    boolean realmGet$activated();

    void realmSet$position(int value);

    void realmSet$activated(boolean value);
}
