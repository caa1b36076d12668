/*
 * Static setters that assign ProfileActivity's three package-visible fields; each takes the
 * activity and writes one value without any checks.
 */
package com.taldeza.va.profile;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.pushnotification.InAppPreferences;

public final class ProfileActivityMembersInjector {
  public static void injectAppConfigRepository(ProfileActivity instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectPreferences(ProfileActivity instance, EventBus preferences) {
    instance.preferences = preferences;
  }

  public static void injectInAppNotifications(ProfileActivity instance,
      InAppPreferences inAppNotifications) {
    instance.inAppNotifications = inAppNotifications;
  }
}
