package io.realm;

import com.taldeza.va.ofe.history.events.ActivityRecord;
import com.taldeza.va.ofe.history.events.EventRecord;

/**
 * Accessors of the model ActivityPageRecord under their shrunk names (Realm-generated interface).
 */
public interface ActivityPageRecordRealmProxyInterface {
    void A(int value);

    void F1(Integer value);

    RealmList<EventRecord> He();

    void I1(String value);

    void K2(String value);

    String N1();

    void N3(int value);

    void P0(int value);

    int S0();

    int V4();

    void V9(RealmList<EventRecord> value);

    void Xg(RealmList<ActivityRecord> value);

    int a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    int e1();

    void h(int value);

    int i();

    void i1(String value);

    RealmList<ActivityRecord> i4();

    String n4();

    int n6();

    String o1();

    void q(String value);

    void q5(int value);

    String r();

    void r1(int value);

    String u();

    Integer v();

    void w(String value);
}
