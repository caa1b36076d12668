/*
 * A concrete presenter that adds nothing to LandingPresenterImpl, passing its event bus,
 * interactor and data source straight through.
 */
package com.taldeza.va.snv.landing.presenter;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

public class LandingPresenterDefault extends LandingPresenterImpl {
    public LandingPresenterDefault(EventBus eventBus, LandingInteractor interactor,
                                   OnboardingDelegateApi dataSource) {
        super(eventBus, interactor, dataSource);
    }
}
