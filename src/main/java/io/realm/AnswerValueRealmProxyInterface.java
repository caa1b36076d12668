package io.realm;

/**
 * Accessors of the model AnswerValue under their shrunk names (Realm-generated interface).
 */
public interface AnswerValueRealmProxyInterface {
    void J0(long value);

    String f();

    void g(String value);

    long o0();
}
