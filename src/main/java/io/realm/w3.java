package io.realm;

/**
 * Accessors of the model MeasurementPreferenceCache under their shrunk names (Realm-generated interface).
 */
public interface w3 {
    void n(String value);

    String o();

    String p();

    void z(String value);
}
