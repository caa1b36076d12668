/*
 * A home card for a reward link; getNameResourceId returns the last constructor argument, the int.
 */
package com.taldeza.va.home.activerewardsrewardscard;

import com.taldeza.va.home.section.RankedHomeCard;

public class RewardsCardLinkItem implements RankedHomeCard {
    public int value;

    public RewardsCardLinkItem(String parentRewardId, String parentLinkRewardId, int pos) {
        this.value = pos;
    }

    @Override
    public int getNameResourceId() {
        return this.value;
    }
}
