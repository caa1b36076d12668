/*
 * Static setters that each assign one collaborator to a field of a BaseNavigationActivity, with no
 * checks; they keep no state, and a repeated call replaces the earlier value.
 */
package com.taldeza.va.home;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.b3.providers.RemoteConfigManager;

/**
 * These assignments compile only while the target fields stay visible within this package.
 */
public final class HomeFragmentInjector {
    public static void setAppConfig(BaseNavigationActivity instance, AppConfigRepository param) {
        instance.appConfig = param;
    }

    public static void setSessionManager(BaseNavigationActivity instance, AppPreferences param) {
        instance.sessionManager = param;
    }

    public static void setResourceProvider(BaseNavigationActivity instance, EventBus param) {
        instance.resourceProvider = param;
    }

    public static void setPushNotificationRegistrar(BaseNavigationActivity instance, InAppPreferences param) {
        instance.pushNotificationRegistrar = param;
    }

    public static void setHomeDataProvider(BaseNavigationActivity instance, UserProfileStore param) {
        instance.homeDataProvider = param;
    }

    public static void setProfileProvider(BaseNavigationActivity instance, ProfilePhotoManager param) {
        instance.profileProvider = param;
    }

    public static void setRewardsProvider(BaseNavigationActivity instance, RemoteConfigManager param) {
        instance.rewardsProvider = param;
    }

    public static void setCardRenderer(BaseNavigationActivity instance, HomeScreenVersionPreference param) {
        instance.cardRenderer = param;
    }
}
