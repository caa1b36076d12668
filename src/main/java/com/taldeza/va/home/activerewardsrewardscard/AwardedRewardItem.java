/*
 * A home card for an awarded reward; getNameResourceId returns the last constructor argument, the
 * int.
 */
package com.taldeza.va.home.activerewardsrewardscard;

import com.taldeza.va.home.section.RankedHomeCard;

public class AwardedRewardItem implements RankedHomeCard {
    public int value;

    public AwardedRewardItem(String rewardId, String linkedAwardedRewardId, int pos) {
        this.value = pos;
    }

    @Override
    public int getNameResourceId() {
        return this.value;
    }
}
