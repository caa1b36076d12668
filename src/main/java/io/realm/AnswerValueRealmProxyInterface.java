package io.realm;

/**
 * Accessors of the model AnswerValue (Realm-generated interface).
 */
public interface AnswerValueRealmProxyInterface {
    void realmSet$answerId(long value);

    String realmGet$value();

    void realmSet$value(String value);

    long realmGet$answerId();
}
