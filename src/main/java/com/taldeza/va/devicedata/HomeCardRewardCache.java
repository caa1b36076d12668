/*
 * Caches one card item as a Realm object: four scalar values copied from the item, plus a list of
 * HomeCardFeatureCache built from the item's metadata. HomeCardCache creates one for each item
 * left after fromCardData's filter.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HomeCardRewardCacheRealmProxyInterface;

public class HomeCardRewardCache extends RealmObject implements HomeCardRewardCacheRealmProxyInterface {
    private int rewardId;
    private int points;
    private String title;
    private String category;
    private RealmList<HomeCardFeatureCache> features;

    // queries / getters
    public RealmList<HomeCardFeatureCache> peekFeatures() {
        return realmGet$features();
    }

    public int peekPoints() {
        return realmGet$points();
    }

    public int peekRewardId() {
        return realmGet$rewardId();
    }

    public String peekCategory() {
        return realmGet$category();
    }

    public HomeCardRewardCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The list is made here so the item constructor, which chains to this one, can append
        // without a null check.
        realmSet$features(new RealmList<>());
    }

    /**
     * The mapping is typeKey to rewardId, statusTypeKey to points, validFrom to title and validTo
     * to category. For a rewards-type card built through fromCardData, points is therefore 2 on
     * every reward, since only items of status 2 survive the filter.
     */
    public HomeCardRewardCache(VitalityStatusResponse.CardItem item) {
        this();
        realmSet$rewardId(item.typeKey);
        realmSet$points(item.statusTypeKey);
        realmSet$title(item.validFrom);
        realmSet$category(item.validTo);
        // A null cardItemMetadatas throws NullPointerException; an empty one leaves features
        // empty.
        for (VitalityStatusResponse.CardMetadata metadata : item.cardItemMetadatas) {
            realmGet$features().add(new HomeCardFeatureCache(metadata));
        }
    }

    @Override
    public void realmSet$features(RealmList features) {
        this.features = features;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public RealmList realmGet$features() {
        return features;
    }

    @Override
    public int realmGet$rewardId() {
        return rewardId;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$rewardId(int rewardId) {
        this.rewardId = rewardId;
    }
}
