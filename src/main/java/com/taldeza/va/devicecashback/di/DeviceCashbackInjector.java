/*
 * Declares one void entry point per device-cashback screen, each taking that screen's activity
 * instance so an implementing object can supply the activity's dependencies after the activity has
 * been created.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.devicecashback.addproof.DeviceCashbackAddProofActivity;
import com.taldeza.va.devicecashback.addproof.DeviceCashbackProofItemDetailActivity;
import com.taldeza.va.devicecashback.landing.DeviceCashbackLandingActivity;
import com.taldeza.va.devicecashback.purchase.view.web.BYODPurchaseWebActivity;
import com.taldeza.va.devicecashback.summary.DeviceCashbackSummaryActivity;
//pending import com.taldeza.va.devicecashback.termsandconditions.view.GenericTermsAndConditionsConsentActivity;

public interface DeviceCashbackInjector {
//pending     void injectTermsAndConditions(GenericTermsAndConditionsConsentActivity genericTermsAndConditionsConsentActivity);

    void injectProofItemDetail(DeviceCashbackProofItemDetailActivity deviceCashbackProofItemDetailActivity);

    void injectLanding(DeviceCashbackLandingActivity deviceCashbackLandingActivity);

    void injectSummary(DeviceCashbackSummaryActivity deviceCashbackSummaryActivity);

    void injectAddProof(DeviceCashbackAddProofActivity deviceCashbackAddProofActivity);

    /**
     * BYODPurchaseWebActivity comes from the purchase.view.web package, while the other screens
     * come from addproof, landing and summary, yet all are injected through this one interface.
     */
    void injectPurchaseWeb(BYODPurchaseWebActivity byodPurchaseWebActivity);
}
