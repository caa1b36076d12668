/*
 * Static setters that write dependencies straight into fields of a landing activity, one setter
 * per field.
 */
package com.taldeza.va.vhc.landing;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

public final class VhcLandingInjector
{
    public static void injectEventBus(final BaseVhcLandingActivity activity, final EventBus eventBus) {
        // Assigns directly with no null check, so a null argument leaves the field null; each
        // target field must be accessible from this package.
        activity.eventBus = eventBus;
    }
    
    public static void injectContentProvider(final BaseVhcLandingActivity activity, final DisabledFeatureFlags contentProvider) {
        activity.contentProvider = contentProvider;
    }
    
    public static void injectPresenter(final BaseVhcLandingActivity activity, final VhcLandingContract presenter) {
        activity.presenter = presenter;
    }
    
    public static void injectLandingData(final BaseVhcLandingActivity activity, final VhcSummaryTexts landingData) {
        activity.landingData = landingData;
    }
    
    public static void injectVitalityAge(final BaseVhcLandingActivity activity, final VitalityAgePresenter vitalityAgePresenter) {
        activity.vitalityAgePresenter = vitalityAgePresenter;
    }
}
