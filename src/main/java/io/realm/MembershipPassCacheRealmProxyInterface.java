package io.realm;

/**
 * Accessors of the model MembershipPassCache under their shrunk names (Realm-generated interface).
 */
public interface MembershipPassCacheRealmProxyInterface {
    void Cb(String value);

    String L6();

    void Mc(String value);

    void O2(String value);

    String Qd();

    long R();

    void S(long value);

    void V2(String value);

    String W3();

    String ld();

    String mb();

    void o5(String value);

    void wd(String value);

    String z2();
}
