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
        // Queries HomeItem rows on both ids and maps any match through HomeCard::new. HomeItem keeps
        // the reward id in detail and the awarded reward id in subtitle.
        return realm.B(
                HomeItem.class,
                query -> {
                    query.equalTo("detail", rewardId);
                    query.equalTo("subtitle", awardedRewardId);
                    return query.findFirst();
                }
                , HomeCard::new
        );
    }
}
