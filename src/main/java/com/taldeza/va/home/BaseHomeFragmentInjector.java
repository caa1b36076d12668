/*
 * Static setters that each write one collaborator into a BaseHomeFragment field, reaching its
 * package-private and protected fields because both classes share a package. Nothing is checked,
 * and a second call replaces the earlier value. setupSwipeRefresh reads the presenter, card
 * sections presenter, card layout provider and session manager, and onInitialize reads
 * analyticsTracker, so those setters must run before onInitialize.
 */
package com.taldeza.va.home;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.home.cards.presenter.HomeView;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.ratingsprompt.RatingsPromptState;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.vitalitystatus.StatusTextProvider;

public final class BaseHomeFragmentInjector {
    public static void setDataRepository(BaseHomeFragment instance, CmsImageLoader param) {
        instance.dataRepository = param;
    }

    public static void setAnalyticsTracker(BaseHomeFragment instance, StatusTextProvider param) {
        instance.analyticsTracker = param;
    }

    public static void setSessionManager(BaseHomeFragment instance, AppPreferences param) {
        instance.sessionManager = param;
    }

    public static void setResourceProvider(BaseHomeFragment instance, EventBus param) {
        instance.resourceProvider = param;
    }

    public static void setHappyMomentTracker(BaseHomeFragment instance, RatingsPromptState param) {
        instance.happyMomentTracker = param;
    }

    public static void setPushNotificationRegistrar(BaseHomeFragment instance, InAppPreferences param) {
        instance.pushNotificationRegistrar = param;
    }

    public static void setCardLayoutProvider(BaseHomeFragment instance, DisabledFeatureFlags param) {
        instance.cardLayoutProvider = param;
    }

    public static void setHomeDataProvider(BaseHomeFragment instance, UserProfileStore param) {
        instance.homeDataProvider = param;
    }

    /**
     * The HomeView set here is the one whose start() both a pull to refresh and the failure retry
     * call.
     */
    public static void setPresenter(BaseHomeFragment instance, HomeView param) {
        instance.homePresenter = param;
    }

    public static void setRatingsPrompt(BaseHomeFragment instance, RatingsPromptSingleton param) {
        instance.ratingsPrompt = param;
    }

    public static void setCardSectionsPresenter(BaseHomeFragment instance, HomeScreenVersionPreference param) {
        instance.cardSectionsPresenter = param;
    }
}
