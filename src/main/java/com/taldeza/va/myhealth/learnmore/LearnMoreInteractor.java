package com.taldeza.va.myhealth.learnmore;

import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeDataSource2;

/**
 * The vitality-age learn-more interactor on the health-age data source, built by
 * AppModule.provideLearnMoreHandler for ProvideLearnMoreHandlerFactory. Nothing in the app reads it beyond that
 * provider.
 */
public class LearnMoreInteractor {
    private final VitalityAgeDataSource2 dataSource;

    public LearnMoreInteractor(VitalityAgeDataSource2 dataSource) {
        this.dataSource = dataSource;
    }
}
