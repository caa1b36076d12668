package io.realm;

/**
 * I, L, Q, n, o and s have the same signatures here as in FeatureAndPointsRecordRealmProxyInterface.
 */
public interface AttributeInfoRecordRealmProxyInterface {
    String I();

    void L(String value);

    void L0(String value);

    void Q(int value);

    String f();

    void g(String value);

    void n(String value);

    String o();

    String p0();

    int s();

    void x(String value);

    String y();
}
