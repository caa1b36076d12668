package io.realm;

/**
 * Accessors of the model ActiveRewardsState under their shrunk names (Realm-generated interface).
 */
public interface ActiveRewardsStateRealmProxyInterface {
    int Gc();

    boolean Xe();

    void j8(int value);

    void mc(boolean value);
}
