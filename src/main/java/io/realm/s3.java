package io.realm;

/**
 * Accessors of the model InsurerCache under their shrunk names (Realm-generated interface).
 */
public interface s3 {
    String Lg();

    long M6();

    void ff(String value);

    void ue(long value);
}
