package io.realm;

import com.taldeza.va.ofe.history.events.ActivityPageRecord;
import com.taldeza.va.ofe.history.events.BenefitItemRecord;
import com.taldeza.va.ofe.history.events.EventFeedRecord;
import com.taldeza.va.ofe.history.events.HistoryEventRecord;

/**
 * Accessors of the model HistoryOverviewRecord under their shrunk names (Realm-generated interface).
 */
public interface HistoryOverviewRecordRealmProxyInterface {
    void A(int value);

    int C();

    void D(String value);

    RealmList<ActivityPageRecord> D9();

    String E();

    void F(int value);

    String J();

    void O9(int value);

    void Oe(RealmList<BenefitItemRecord> value);

    void Q3(String value);

    void R5(RealmList<ActivityPageRecord> value);

    void U(String value);

    void W2(RealmList<HistoryEventRecord> value);

    int a();

    void b(String value);

    int b0();

    String c();

    String c5();

    String d();

    RealmList<BenefitItemRecord> d4();

    void e(String value);

    RealmList<EventFeedRecord> e3();

    long f9();

    RealmList<HistoryEventRecord> g3();

    void h(int value);

    int i();

    void k2(RealmList<EventFeedRecord> value);

    void xe(long value);
}
