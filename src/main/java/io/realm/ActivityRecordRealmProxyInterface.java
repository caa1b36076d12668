package io.realm;

/**
 * Accessors of the model ActivityRecord under their shrunk names (Realm-generated interface).
 */
public interface ActivityRecordRealmProxyInterface {
    void B(int value);

    String B1();

    void V(String value);

    String Y();

    void Z(int value);

    int d0();

    void q(String value);

    String r();

    String u();

    int v();

    void w(String value);

    void w1(String value);
}
