/*
 * Supplies setter-style helpers that write a landing view and an app config repository directly
 * into a ScreeningsActivity's fields, one field per call, with no null checks.
 */
package com.taldeza.va.snv.learnmore;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.snv.learnmore.view.LearnMoreLandingView;

public final class ScreeningsActivityInjector {

    public static void injectLearnMoreLandingView(ScreeningsActivity target, LearnMoreLandingView learnMoreLandingView) {
        target.learnMoreLandingView = learnMoreLandingView;
    }

    public static void injectAppConfigRepository(ScreeningsActivity target, AppConfigRepository appConfigRepository) {
        target.appConfigRepository = appConfigRepository;
    }
}
