/*
 * Static setters that each write one of the activity's package-private dependencies exactly as
 * given, so a null instance leaves that field null.
 */
package com.taldeza.va.myhealth.vitalityage;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

public final class VitalityAgeFieldInjector {
    public static void setAppConfigRepository(BaseVitalityAgeActivity activity, AppConfigRepository instance) {
        activity.appConfigRepository = instance;
    }

    public static void setTracker(BaseVitalityAgeActivity activity, EventBus instance) {
        activity.tracker = instance;
    }

    public static void setScreenPresenter(BaseVitalityAgeActivity activity, ActivityNavigator instance) {
        activity.screenPresenter = instance;
    }

    public static void setPresenter(BaseVitalityAgeActivity activity, VitalityAgePresenter instance) {
        activity.presenter = instance;
    }
}
