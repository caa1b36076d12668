/*
 * Declares accessors for one record with short member names. Each value type has as many getters
 * as setters: six int, eight String, two Date, one long, one boolean and one list of
 * ObjectiveTrackerRecord.
 */
package io.realm;

import com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord;

import java.util.Date;

/**
 * Members cover int, long, boolean, String, Date and one RealmList.
 */
public interface GoalTrackerRecordRealmProxyInterface {
    void A(int value);

    int B0();

    int B3();

    void Cg(String value);

    void D0(String value);

    void E0(int value);

    void G5(String value);

    void I2(int value);

    String O5();

    /**
     * R and S are the only long members, so they form the long pair.
     */
    long R();

    void R9(String value);

    void S(long value);

    void Se(Date value);

    String Tf();

    /**
     * U5 and Yc are the only boolean members.
     */
    boolean U5();

    void Uc(int value);

    int V5();

    int W5();

    void X2(String value);

    /**
     * This is the only list member, and its elements are ObjectiveTrackerRecord.
     */
    RealmList<ObjectiveTrackerRecord> X4();

    void Yc(boolean value);

    String Za();

    void d5(int value);

    int e2();

    void eg(int value);

    void ga(String value);

    int i();

    String j();

    void k(String value);

    Date k1();

    String l();

    String l0();

    void m(String value);

    String o3();

    String od();

    void pa(Date value);

    Date q1();

    /**
     * This is the only setter that takes the list, so by type it pairs with X4.
     */
    void w4(RealmList<ObjectiveTrackerRecord> value);
}
