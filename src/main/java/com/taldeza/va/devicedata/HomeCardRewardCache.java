package com.taldeza.va.devicedata;

import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HomeCardRewardCacheRealmProxyInterface;

/**
 * Cached reward item of a home card, with its own metadata features.
 */
public class HomeCardRewardCache extends RealmObject implements HomeCardRewardCacheRealmProxyInterface {
    private int rewardId;
    private int points;
    private String title;
    private String category;
    private RealmList<HomeCardFeatureCache> features;

    // queries / getters
    public RealmList<HomeCardFeatureCache> peekFeatures() {
        return Zb();
    }

    public int peekPoints() {
        return U0();
    }

    public int peekRewardId() {
        return p();
    }

    public String peekCategory() {
        return M0();
    }

    /**
     * Creates the empty features list that the item constructor appends to. The proxy context is
     * injected first so the setter writes through a managed proxy.
     */
    public HomeCardRewardCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        Jg(new RealmList<>());
    }

    public HomeCardRewardCache(VitalityStatusResponse.CardItem item) {
        this();
        // Item fields are stored as found: typeKey into rewardId, statusTypeKey into points,
        // validFrom into title and validTo into category.
        y0(item.typeKey);
        K1(item.statusTypeKey);
        R3(item.validFrom);
        q0(item.validTo);
        // item.cardItemMetadatas must be non-null. Order is kept.
        for (VitalityStatusResponse.CardMetadata metadata : item.cardItemMetadatas) {
            Zb().add(new HomeCardFeatureCache(metadata));
        }
    }

    @Override
    public void Jg(RealmList features) {
        this.features = features;
    }

    @Override
    public void K1(int points) {
        this.points = points;
    }

    @Override
    public String M0() {
        return category;
    }

    @Override
    public void R3(String title) {
        this.title = title;
    }

    @Override
    public int U0() {
        return points;
    }

    @Override
    public String V1() {
        return title;
    }

    @Override
    public RealmList Zb() {
        return features;
    }

    @Override
    public int p() {
        return rewardId;
    }

    @Override
    public void q0(String category) {
        this.category = category;
    }

    @Override
    public void y0(int rewardId) {
        this.rewardId = rewardId;
    }
}
