package io.realm;

/**
 * Accessors of the model PointsMonitorEntry under their shrunk names (Realm-generated interface).
 */
public interface PointsMonitorEntryRealmProxyInterface {
    String E1();

    Integer J1();

    String O1();

    void P4(String value);

    void U4(String value);

    String V0();

    String X0();

    void Y1(Integer value);

    void c1(String value);

    String n1();

    void u3(String value);

    void x(String value);

    void x4(String value);

    String y();

    void y1(String value);

    String z1();
}
