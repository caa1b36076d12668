/*
 * Sets the card's repository field directly to the given HomeCardObserver, replacing any earlier
 * value.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

import com.taldeza.va.home.cards.model.HomeCardObserver;

public final class InsurerRewardsCardSetters {

    public static void setInsurerItem(InsurerRewardsCard card, HomeCardObserver item) {
        card.repository = item;
    }
}
