package com.taldeza.va.myhealth.learnmore;

import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileDataSource;

/**
 * The vitality-age learn-more interactor on the health-age data source, built by
 * AppModule.provideLearnMoreInteractor for ProvideLearnMoreInteractorFactory. Nothing in the app reads it beyond that
 * provider.
 */
public class LearnMoreInteractor {
    private final VitalityAgeProfileDataSource dataSource;

    public LearnMoreInteractor(VitalityAgeProfileDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
