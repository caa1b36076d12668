package com.taldeza.va.profile;

import android.app.Activity;

import com.taldeza.va.ActivityNavigator;

/**
 * Presenter of the profile developer screen: its screenings and vaccinations button opens the
 * screenings route of the app's navigator (the onboarding on the first visit, then the landing).
 */
public class ProfileDevPresenter {
    private final ActivityNavigator navigator;

    public ProfileDevPresenter(ActivityNavigator navigator) {
        this.navigator = navigator;
    }

    public void onScreeningAndVaccinationClicked(Activity activity) {
        navigator.navigateToScreeningsAndVaccinations(activity);
    }
}
