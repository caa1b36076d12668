package io.realm;

/**
 * Each method either returns one value or takes one value and returns nothing. The names give no
 * pairing, so matching a setter to its getter is not shown here.
 */
public interface FeatureSummaryRealmProxyInterface {
    void A1(int value);

    String A2();

    void Ac(String value);

    int B0();

    int B2();

    void D0(String value);

    void E0(int value);

    int H3();

    void J2(int value);

    String L1();

    void O0(String value);

    boolean P3();

    void R1(int value);

    void R4(int value);

    int S4();

    void S6(int value);

    void T4(boolean value);

    void V3(String value);

    int W0();

    void W1(int value);

    int We();

    String Z5();

    void Ze(String value);

    void b4(String value);

    String c4();

    String hd();

    String j();

    int j4();

    void k(String value);

    String l();

    String l0();

    int l4();

    void m(String value);

    void u4(int value);
}
