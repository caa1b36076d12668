/*
 * Declares paired realmGet$ and realmSet$ accessors for fourteen HistoryOverviewRecord properties:
 * int, long and string values, plus four typed RealmList links to other record classes. A getter
 * and its setter are not declared next to each other, so changing one property's type means
 * editing both separate declarations.
 */
package io.realm;

import com.taldeza.va.ofe.history.events.ActivityPageRecord;
import com.taldeza.va.ofe.history.events.BenefitItemRecord;
import com.taldeza.va.ofe.history.events.EventFeedRecord;
import com.taldeza.va.ofe.history.events.HistoryEventRecord;

/**
 * Accessors of the model HistoryOverviewRecord (Realm-generated interface).
 */
public interface HistoryOverviewRecordRealmProxyInterface {
    void realmSet$rank(int value);

    int realmGet$points();

    void realmSet$label(String value);

    RealmList<ActivityPageRecord> realmGet$pageList();

    String realmGet$label();

    void realmSet$points(int value);

    String realmGet$title();

    void realmSet$count(int value);

    void realmSet$benefitList(RealmList<BenefitItemRecord> value);

    void realmSet$key(String value);

    void realmSet$pageList(RealmList<ActivityPageRecord> value);

    void realmSet$title(String value);

    /**
     * recordList holds HistoryEventRecord items, whose own accessors are declared in
     * HistoryEventRecordRealmProxyInterface.
     */
    void realmSet$recordList(RealmList<HistoryEventRecord> value);

    int realmGet$priority();

    void realmSet$status(String value);

    int realmGet$count();

    String realmGet$status();

    String realmGet$key();

    String realmGet$owner();

    RealmList<BenefitItemRecord> realmGet$benefitList();

    void realmSet$owner(String value);

    RealmList<EventFeedRecord> realmGet$eventList();

    /**
     * timestamp is the only long-typed property here; the other numeric properties are int.
     */
    long realmGet$timestamp();

    RealmList<HistoryEventRecord> realmGet$recordList();

    void realmSet$priority(int value);

    int realmGet$rank();

    void realmSet$eventList(RealmList<EventFeedRecord> value);

    void realmSet$timestamp(long value);
}
