/*
 * Sets the card's repository field directly to the given RewardLookup, replacing any earlier
 * value.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

import com.taldeza.va.home.activerewardsrewardscard.RewardLookup;

public final class BaseVoucherCardSetters {

    public static void setVoucherItem(BaseVoucherCard card, RewardLookup item) {
        card.repository = item;
    }
}
