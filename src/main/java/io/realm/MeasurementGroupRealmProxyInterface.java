package io.realm;

/**
 * Accessors of the model MeasurementGroup under their shrunk names (Realm-generated interface).
 */
public interface MeasurementGroupRealmProxyInterface {
    String A4();

    String D8();

    void J4(String value);

    int K0();

    void Q8(String value);

    void R0(int value);

    RealmList ha();

    void sd(RealmList value);
}
