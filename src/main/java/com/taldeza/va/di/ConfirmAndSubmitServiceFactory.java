/*
 * Static-only helper that gets a ConfirmAndSubmitView from provideConfirmAndSubmitView on a
 * caller-supplied AppModule. It passes the executor, interactor, navigator, event bus and submit
 * service through in that order. It implements no Provider, so its caller must gather all five
 * arguments itself.
 */
package com.taldeza.va.di;

import com.taldeza.va.snv.c.c.ConfirmAndSubmitView;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitService;

import dagger.internal.Preconditions;

public final class ConfirmAndSubmitServiceFactory {
    /**
     * A null instance throws NullPointerException before the module method runs.
     */
    public static ConfirmAndSubmitView proxyConfirmAndSubmitService(AppModule instance, com.taldeza.va.MainThreadExecutor executor, com.taldeza.va.termsandconditions.TermsAndConditionsInteractor termsAndConditionsUseCase, com.taldeza.va.termsandconditions.TermsAndConditionsNavigator termsAndConditionsNavigator, com.taldeza.va.base.events.EventBus eventBus, ConfirmAndSubmitService submitService) {
        ConfirmAndSubmitView result = instance.provideConfirmAndSubmitView(executor, termsAndConditionsUseCase, termsAndConditionsNavigator, eventBus, submitService);
        // A null from provideConfirmAndSubmitView throws NullPointerException here.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (ConfirmAndSubmitView)result;
    }
}
