package com.taldeza.va.home.activerewardsrewardscard;

import com.taldeza.va.attachments.HomeCard;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.HomeItem;

public class RealmRewardLookup implements RewardLookup {
    private final DataStore realm;

    public RealmRewardLookup(DataStore realm) {
        this.realm = realm;
    }

    @Override
    public HomeCard findReward(String rewardId, String awardedRewardId) {
        // Queries HomeItem rows on both rewardId and awardedRewardId and maps any match through
        // HomeCard::new. The query strings must match HomeItem's stored field names.
        return realm.B(
                HomeItem.class,
                query -> {
                    query.r("rewardId", rewardId);
                    query.r("awardedRewardId", awardedRewardId);
                    return query.z();
                }
                , HomeCard::new
        );
    }
}
