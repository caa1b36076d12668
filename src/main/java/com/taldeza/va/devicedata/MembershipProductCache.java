/*
 * Caches a login response's membership product as a Realm object holding one ProductFeature for
 * each product feature, produced by ProductFeature.create in response order.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MembershipProductCacheRealmProxyInterface;

public class MembershipProductCache extends RealmObject implements DataModel, MembershipProductCacheRealmProxyInterface {
    /**
     * The field is public, but the constructors and getFeatures go through realmSet$ and
     * realmGet$, which a managed proxy overrides; reading the field directly skips those
     * overrides.
     */
    public RealmList<ProductFeature> features;

    /**
     * Leaves features null, so getFeatures returns null on an instance made this way until a list
     * is set.
     */
    public MembershipProductCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MembershipProductCache(LoginServiceResponse.MembershipProduct membershipProduct) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null productFeatures throws NullPointerException after the empty list is set; an empty
        // one leaves the list empty.
        realmSet$features(new RealmList<>());
        for (LoginServiceResponse.ProductFeature productFeature : membershipProduct.productFeatures) {
            realmGet$features().add(ProductFeature.create(productFeature));
        }
    }

    public RealmList<ProductFeature> getFeatures() {
        return realmGet$features();
    }

    @Override
    public void realmSet$features(RealmList features) {
        this.features = features;
    }

    @Override
    public RealmList realmGet$features() {
        return features;
    }
}
