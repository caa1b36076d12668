package com.taldeza.va.myhealth.moretips;

import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

/**
 * The more-tips presenter on the health attributes, built by AppModule.provideMoreTipsPresenter
 * for MoreTipsFactory; MoreTipsInteractor takes it. Nothing in the app reads either beyond their
 * providers.
 */
public class MoreTipsPresenter {
    private final HealthAttributeRepository healthAttributeRepository;

    public MoreTipsPresenter(HealthAttributeRepository healthAttributeRepository) {
        this.healthAttributeRepository = healthAttributeRepository;
    }
}
