package io.realm;

/**
 * Accessors of the model HomeCardEntity under their shrunk names (Realm-generated interface).
 */
public interface HomeCardEntityRealmProxyInterface {
    void G(long value);

    long M();

    void O(long value);

    String Q7();

    String Z7();

    void a6(String value);

    void b8(String value);

    void fg(String value);

    long i();

    String w7();
}
