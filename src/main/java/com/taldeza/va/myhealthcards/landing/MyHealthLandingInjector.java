/*
 * Static setters that assign the fragment's package-private dependency fields without checks. They
 * have to run before use: appConfigRepository in setupSwipeRefresh, navigator in onInitialize and
 * onCardClick, and landingPresenter in getPresenter and reloadCards.
 */
package com.taldeza.va.myhealthcards.landing;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

public final class MyHealthLandingInjector {

    public static void injectAppConfigRepository(final MyHealthLandingBaseFragment fragment,
                                                 final AppConfigRepository appConfigRepository) {
        fragment.appConfigRepository = appConfigRepository;
    }

    public static void injectTracker(final MyHealthLandingBaseFragment fragment,
                                     final EventBus tracker) {
        fragment.tracker = tracker;
    }

    public static void injectPresenter(final MyHealthLandingBaseFragment fragment,
                                       final MyHealthLandingPresenter presenter) {
        // landingPresenter is the instance that getPresenter returns and that reloadCards drives.
        fragment.landingPresenter = presenter;
    }

    public static void injectNavigator(final MyHealthLandingBaseFragment fragment, final ActivityNavigator navigator) {
        fragment.navigator = navigator;
    }
}
