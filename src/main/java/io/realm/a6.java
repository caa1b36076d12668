package io.realm;

/**
 * Accessors of the model Detail under their shrunk names (Realm-generated interface).
 */
public interface a6 {
    String Le();

    int Rg();

    void id(int value);

    void m9(String value);
}
