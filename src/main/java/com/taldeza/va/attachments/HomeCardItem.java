/*
 * Converts one cached home-card reward into an item with a resolved item type, a status and its
 * features as metadata.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.HomeCardFeatureCache;
import com.taldeza.va.devicedata.HomeCardRewardCache;
import com.taldeza.va.home.HomeCardItemType;
import com.taldeza.va.home.HomeCardItemType.StatusType;

import java.util.ArrayList;
import java.util.List;

public class HomeCardItem {
    /**
     * Starts as UNKNOWN, and the constructor replaces it with whatever HomeCardItemType.fromValue
     * returns for the reward id.
     */
    public HomeCardItemType cardItemType = HomeCardItemType.UNKNOWN;
    public StatusType status = StatusType.UNKNOWN;
    public List<HomeCardItemMetadata> metadata = new ArrayList<>();
    public String description;

    public HomeCardItem(HomeCardRewardCache reward) {
        this.cardItemType = HomeCardItemType.fromValue(reward.peekRewardId());
        this.status = StatusType.fromValue(reward.peekPoints());
        this.description = reward.peekCategory();

        // Each feature becomes a HomeCardItemMetadata, appended in iteration order to the list
        // created by the field initializer.
        for (HomeCardFeatureCache feature : reward.peekFeatures()) {
            this.metadata.add(new HomeCardItemMetadata(feature));
        }
    }

    /**
     * True only for AVAILABLE, and false for every other status, UNKNOWN included;
     * HomeCardModel.hasAvailableItems builds on this.
     */
    public boolean isAvailable() {
        return status == StatusType.AVAILABLE;
    }


}
