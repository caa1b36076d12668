/*
 * Short-named Realm proxy accessors: for SubfeatureRecord, EventTypeRecord and PointsEntry, one
 * method returns a RealmList of that type and one takes one; of the rest, three return and three
 * take a String, and three return and three take an int.
 */
package io.realm;

import com.taldeza.va.vitalitystatus.model.EventTypeRecord;
import com.taldeza.va.vitalitystatus.model.PointsEntry;
import com.taldeza.va.vitalitystatus.model.SubfeatureRecord;

public interface FeatureAndPointsRecordRealmProxyInterface {
    void E5(RealmList<SubfeatureRecord> value);

    String I();

    void K(int value);

    void L(String value);

    void Q(int value);

    void Y3(RealmList<EventTypeRecord> value);

    void b1(String value);

    RealmList<SubfeatureRecord> bg();

    int e0();

    String f1();

    void h2(int value);

    void n(String value);

    RealmList<PointsEntry> n3();

    String o();

    int s();

    int t();

    RealmList<EventTypeRecord> u2();

    void v4(RealmList<PointsEntry> value);
}
