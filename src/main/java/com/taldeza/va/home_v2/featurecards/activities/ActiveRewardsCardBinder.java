package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.home.cardsource.CardSource;

/**
 * Static helpers fill three fields of an ActiveRewardsCard, one field per call, and each call
 * overwrites that field's earlier value.
 */
public final class ActiveRewardsCardBinder {

    public static void injectCardAccess(ActiveRewardsCard view,
                                        DisabledFeatureFlags insurerConfiguration) {
        view.insurerConfigurationRepository = insurerConfiguration;
    }

    public static void injectCardStatus(ActiveRewardsCard view,
                                        HomeScreenVersionPreference homeScreenVersionPreference) {
        view.remoteConfigRepository = homeScreenVersionPreference;
    }

    /**
     * The card data source becomes the card's repository.
     */
    public static void injectCardData(ActiveRewardsCard view, CardSource activeRewardsData) {
        view.repository = activeRewardsData;
    }
}
