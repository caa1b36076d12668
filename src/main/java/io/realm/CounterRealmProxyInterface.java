package io.realm;

/**
 * Accessors of the model Counter under their shrunk names (Realm-generated interface).
 */
public interface CounterRealmProxyInterface {
    void Q(int value);

    int s();
}
