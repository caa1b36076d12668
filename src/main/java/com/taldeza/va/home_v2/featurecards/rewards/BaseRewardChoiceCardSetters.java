/*
 * Static helpers that set two fields of a BaseRewardChoiceCard directly. Each call replaces the
 * earlier value, and a null argument is stored as it is.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.home.cardsource.CardSource;

public final class BaseRewardChoiceCardSetters {

    public static void setChoiceModel(BaseRewardChoiceCard card, DisabledFeatureFlags model) {
        card.insurerConfigurationRepository = model;
    }

    public static void setChoiceProvider(BaseRewardChoiceCard card, CardSource provider) {
        card.repository = provider;
    }
}
