package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.BenefitItemRecordRealmProxyInterface;

/**
 * One event source per record; benefitId holds the source key and benefitName the source code.
 */
public class BenefitItemRecord extends RealmObject implements DataModel, BenefitItemRecordRealmProxyInterface {
    public String benefitName;
    public int benefitId;

    public BenefitItemRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public BenefitItemRecord(PotentialPointsResponse.EventSource event) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key goes in through realmSet$benefitId() and the code through realmSet$benefitName(),
        // so realmGet$benefitId() later returns the key and realmGet$benefitName() the code.
        realmSet$benefitId(event.sourceKey);
        realmSet$benefitName(event.sourceCode);
    }

    @Override
    public int realmGet$benefitId() {
        return benefitId;
    }

    /**
     * Despite the parameter name, the value lands in benefitName and is read back by
     * realmGet$benefitName().
     */
    @Override
    public void realmSet$benefitName(String benefitCode) {
        this.benefitName = benefitCode;
    }

    @Override
    public String realmGet$benefitName() {
        return benefitName;
    }

    @Override
    public void realmSet$benefitId(int benefitId) {
        this.benefitId = benefitId;
    }
}
