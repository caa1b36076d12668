package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FeatureContainerRealmProxyInterface;

/**
 * Every part is optional. reference, group, items and count stay null when the matching response
 * field is absent.
 */
@SuppressWarnings("unused")
public class FeatureContainer extends RealmObject implements DataModel, FeatureContainerRealmProxyInterface {

    public FeatureReference reference;
    public Group group;
    public RealmList<Detail> items;
    public Counter count;

    public FeatureContainer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * rewardsApi must be non-null; only its members are checked.
     */
    public FeatureContainer(DeviceBenefitResponse rewardsApi) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (rewardsApi.productBenefit != null) {
            Z9(new FeatureReference(rewardsApi.productBenefit));
        }
        if (rewardsApi.purchase != null) {
            Ub(new Group(rewardsApi.purchase));
        }
        // A null or empty qualifyingDevices array leaves items null, not an empty list, so Mb()
        // must be null-checked. Two devices give a list of two Detail entries in array order.
        if (rewardsApi.qualifyingDevices != null && rewardsApi.qualifyingDevices.length > 0) {
            b7(new RealmList<>());
            for (DeviceBenefitResponse.QualifyingDevice device : rewardsApi.qualifyingDevices) {
                Mb().add(new Detail(device));
            }
        }
        if (rewardsApi.goalProgress != null) {
            fc(new Counter(rewardsApi.goalProgress));
        }
    }

    @Override
    public RealmList Mb() {
        return items;
    }

    @Override
    public Group Oc() {
        return group;
    }

    @Override
    public void Ub(Group group) {
        this.group = group;
    }

    @Override
    public void Z9(FeatureReference reference) {
        this.reference = reference;
    }

    @Override
    public void b7(RealmList items) {
        this.items = items;
    }

    @Override
    public void fc(Counter count) {
        this.count = count;
    }

    @Override
    public Counter s2() {
        return count;
    }

    @Override
    public FeatureReference Jd() {
        return reference;
    }
}
