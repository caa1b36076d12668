package com.taldeza.va.snv.onboarding;

import android.app.Activity;
import android.app.Application;

import com.taldeza.va.DisabledFeatureFlags;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * Onboarding content whose texts may change while a screen shows them: the screens showing it
 * register here and are told to bind again.
 */
public class ObservableSummaryModel extends OnboardingContent {
    private final List<Observer> observers = new ArrayList<>();
    private Activity activity;

    public ObservableSummaryModel(Application application, DisabledFeatureFlags featureFlags) {
        super(application, featureFlags);
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /** Tells the registered screens, and the attached one, that the texts changed. */
    public void notifyChanged() {
        for (Observer observer : observers) {
            observer.update(null, this);
        }
        if (activity instanceof Observer) {
            ((Observer) activity).update(null, this);
        }
    }
}
