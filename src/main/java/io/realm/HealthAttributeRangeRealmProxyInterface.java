package io.realm;

/**
 * Accessors of the model HealthAttributeRange under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeRangeRealmProxyInterface {
    int D3();

    int E4();

    void G2(String value);

    void L3(int value);

    void R2(String value);

    void W4(String value);

    void Z1(String value);

    int a();

    void h(int value);

    String h3();

    String k4();

    void q4(int value);

    String s4();

    String y2();
}
