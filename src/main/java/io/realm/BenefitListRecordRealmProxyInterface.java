package io.realm;

import com.taldeza.va.ofe.history.events.HistoryOverviewRecord;

/**
 * Accessors of the model BenefitListRecord under their shrunk names (Realm-generated interface).
 */
public interface BenefitListRecordRealmProxyInterface {
    RealmList<HistoryOverviewRecord> Wg();

    void cd(RealmList<HistoryOverviewRecord> value);
}
