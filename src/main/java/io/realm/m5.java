package io.realm;

/**
 * Accessors of the model IntegerValue under their shrunk names (Realm-generated interface).
 */
public interface m5 {
    void B6(Integer value);

    Integer f();
}
