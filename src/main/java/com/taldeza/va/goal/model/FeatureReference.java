package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FeatureReferenceRealmProxyInterface;

@SuppressWarnings("unused")
public class FeatureReference extends RealmObject implements DataModel, FeatureReferenceRealmProxyInterface {

    public long featureId;
    public Descriptor detail;

    public FeatureReference() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * benefitId is stored as featureId. A Descriptor is created only when state is present;
     * otherwise Zf() stays null. productBenefit must be non-null.
     */
    public FeatureReference(DeviceBenefitResponse.ProductBenefit productBenefit) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        ef(productBenefit.benefitId);
        if (productBenefit.state != null) {
            // The Descriptor must be attached before Zf() is called, or k and m would run on null.
            Yb(new Descriptor());
            Zf().k(productBenefit.state.typeCode);
            Zf().m(productBenefit.state.typeName);
        }
    }

    @Override
    public void Yb(Descriptor detail) {
        this.detail = detail;
    }

    @Override
    public Descriptor Zf() {
        return detail;
    }

    @Override
    public void ef(long featureId) {
        this.featureId = featureId;
    }

    @Override
    public long mg() {
        return featureId;
    }
}
