package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.snv.landing.interactor.LandingInteractor;

public final class SNVDataConfirmedInjector {
    /**
     * Sets the interactor that SNVDataConfirmedActivity2 reads when it counts points. The value is
     * not checked.
     */
    public static void setConfirmationInteractor(SNVDataConfirmedActivity2 target,
                                      LandingInteractor confirmationInteractor) {
        target.confirmationInteractor = confirmationInteractor;
    }
}
