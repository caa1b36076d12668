package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.snv.landing.interactor.LandingInteractor;

public final class SNVDataConfirmedInjector {
    /**
     * Sets the interactor that BaseSNVDataConfirmedActivity reads when it counts points. The value is
     * not checked.
     */
    public static void setConfirmationInteractor(BaseSNVDataConfirmedActivity target,
                                      LandingInteractor confirmationInteractor) {
        target.confirmationInteractor = confirmationInteractor;
    }
}
