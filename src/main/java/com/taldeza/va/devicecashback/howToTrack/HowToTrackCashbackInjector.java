package com.taldeza.va.devicecashback.howToTrack;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;

/**
 * Sets package-private fields of HowToTrackYourCashbackBase. tracker is read in setUpViews during
 * onCreate, and bus in onResume and onPause. So both must be set by inject, which onCreate
 * calls before setUpViews.
 */
public final class HowToTrackCashbackInjector
{
  public static void setTracker(HowToTrackYourCashbackBase activity, AppPreferences tracker)
  {
    activity.tracker = tracker;
  }
  public static void setEventBus(HowToTrackYourCashbackBase activity, EventBus eventBus)
  {
    activity.bus = eventBus;
  }
  public static void setLandingManager(HowToTrackYourCashbackBase activity, WellnessDevicesLandingView landingManager)
  {
    activity.landingManager = landingManager;
  }
  public static void setDeviceLinker(HowToTrackYourCashbackBase activity, LinkingRepository deviceLinker)
  {
    activity.deviceLinker = deviceLinker;
  }
}
