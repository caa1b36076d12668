/*
 * Static helpers that inject dependencies into a BaseEarnRewardsCard by writing straight to three
 * of its fields. Each call overwrites the field's previous value, and a null argument is stored as
 * it is.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.home.cardsource.CardSource;

public final class BaseEarnRewardsCardSetters {

    public static void setCardModel(BaseEarnRewardsCard card, DisabledFeatureFlags model) {
        card.insurerConfigurationRepository = model;
    }

    public static void setCardTarget(BaseEarnRewardsCard card, HomeScreenVersionPreference target) {
        card.remoteConfigRepository = target;
    }

    public static void setCardProvider(BaseEarnRewardsCard card, CardSource provider) {
        card.repository = provider;
    }
}
