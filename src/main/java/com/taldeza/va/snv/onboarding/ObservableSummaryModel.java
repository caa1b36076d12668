package com.taldeza.va.snv.onboarding;

import android.app.Activity;
import android.app.Application;

import com.taldeza.va.DisabledFeatureFlags;

import java.util.Observer;

/**
 * Onboarding content that the screens showing it register with. Nothing announces changes to
 * its texts, so the registered screens are not kept.
 */
public class ObservableSummaryModel extends OnboardingContent {
    public ObservableSummaryModel(Application application, DisabledFeatureFlags featureFlags) {
        super(application, featureFlags);
    }

    public void addObserver(Observer observer) {
    }

    public void attachActivity(Activity activity) {
    }
}
