/*
 * Maps a DeviceBenefitResponse onto a graph of Realm objects. The response constructor builds a
 * FeatureReference from productBenefit, a Group from purchase, one Detail per qualifying device
 * and a Counter from goalProgress. Each one is built only when its source is present, so any of
 * the four fields can be null after construction, and readers must check each before use.
 */
package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FeatureContainerRealmProxyInterface;

@SuppressWarnings("unused")
public class FeatureContainer extends RealmObject implements DataModel, FeatureContainerRealmProxyInterface {

    /**
     * Like the other goal models these fields are public, but on a managed proxy the stored values
     * come back only through the realmGet$ accessors.
     */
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
     * rewardsApi itself must be non-null. The checks below make sure each child constructor
     * receives a non-null part, and those constructors dereference it without checking.
     */
    public FeatureContainer(DeviceBenefitResponse rewardsApi) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (rewardsApi.productBenefit != null) {
            realmSet$reference(new FeatureReference(rewardsApi.productBenefit));
        }
        if (rewardsApi.purchase != null) {
            realmSet$group(new Group(rewardsApi.purchase));
        }
        // A null or empty qualifyingDevices array leaves items null, not an empty list, so
        // realmGet$items() must be null-checked. Two devices give a list of two Detail entries in
        // array order.
        if (rewardsApi.qualifyingDevices != null && rewardsApi.qualifyingDevices.length > 0) {
            // The list is attached before the loop, because the loop reaches it through
            // realmGet$items(), which returns this field.
            realmSet$items(new RealmList<>());
            for (DeviceBenefitResponse.QualifyingDevice device : rewardsApi.qualifyingDevices) {
                realmGet$items().add(new Detail(device));
            }
        }
        if (rewardsApi.goalProgress != null) {
            realmSet$count(new Counter(rewardsApi.goalProgress));
        }
    }

    /**
     * Raw RealmList whose elements are the Detail objects added by the response constructor.
     */
    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public Group realmGet$group() {
        return group;
    }

    @Override
    public void realmSet$group(Group group) {
        this.group = group;
    }

    @Override
    public void realmSet$reference(FeatureReference reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$count(Counter count) {
        this.count = count;
    }

    @Override
    public Counter realmGet$count() {
        return count;
    }

    @Override
    public FeatureReference realmGet$reference() {
        return reference;
    }
}
