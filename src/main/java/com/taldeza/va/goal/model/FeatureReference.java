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
     * otherwise realmGet$detail() stays null. productBenefit must be non-null.
     */
    public FeatureReference(DeviceBenefitResponse.ProductBenefit productBenefit) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$featureId(productBenefit.benefitId);
        if (productBenefit.state != null) {
            // The Descriptor must be attached before realmGet$detail() is called, or realmSet$code
            // and realmSet$label would run on null.
            realmSet$detail(new Descriptor());
            realmGet$detail().realmSet$code(productBenefit.state.typeCode);
            realmGet$detail().realmSet$label(productBenefit.state.typeName);
        }
    }

    @Override
    public void realmSet$detail(Descriptor detail) {
        this.detail = detail;
    }

    @Override
    public Descriptor realmGet$detail() {
        return detail;
    }

    @Override
    public void realmSet$featureId(long featureId) {
        this.featureId = featureId;
    }

    @Override
    public long realmGet$featureId() {
        return featureId;
    }
}
