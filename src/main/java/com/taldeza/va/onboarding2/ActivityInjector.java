package com.taldeza.va.onboarding2;

import com.taldeza.va.SessionManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.onboarding2.base.RewardsApi;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

/**
 * Static setters that write fields on RewardsApi directly, so those fields must stay visible to
 * this class. Each call overwrites the current value, including with null.
 */
public final class ActivityInjector {
  public static void setAppConfigRepository(RewardsApi target, AppConfigRepository appConfigRepository) {
    target.appConfigRepository = appConfigRepository;
  }

  public static void setHelper(RewardsApi target, EventBus helper) {
    target.helper = helper;
  }

  public static void setTermsService(RewardsApi target, TermsAndConditionsInteractor termsService) {
    target.termsService = termsService;
  }

  public static void setNavigator(RewardsApi target, SessionManager navigator) {
    target.navigator = navigator;
  }

  public static void setTermsPresenter(RewardsApi target, TermsAndConditionsNavigator termsPresenter) {
    target.termsPresenter = termsPresenter;
  }
}
