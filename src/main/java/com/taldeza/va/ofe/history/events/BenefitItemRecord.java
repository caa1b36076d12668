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
        // The key goes in through F() and the code through D(), so C() later returns the key and
        // E() the code.
        F(event.sourceKey);
        D(event.sourceCode);
    }

    @Override
    public int C() {
        return benefitId;
    }

    /**
     * Despite the parameter name, the value lands in benefitName and is read back by E().
     */
    @Override
    public void D(String benefitCode) {
        this.benefitName = benefitCode;
    }

    @Override
    public String E() {
        return benefitName;
    }

    @Override
    public void F(int benefitId) {
        this.benefitId = benefitId;
    }
}
