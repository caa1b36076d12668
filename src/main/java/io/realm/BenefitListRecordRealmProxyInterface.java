package io.realm;

import com.taldeza.va.ofe.history.events.HistoryOverviewRecord;

/**
 * Accessors of the model BenefitListRecord (Realm-generated interface).
 */
public interface BenefitListRecordRealmProxyInterface {
    RealmList<HistoryOverviewRecord> realmGet$benefitList();

    void realmSet$benefitList(RealmList<HistoryOverviewRecord> value);
}
