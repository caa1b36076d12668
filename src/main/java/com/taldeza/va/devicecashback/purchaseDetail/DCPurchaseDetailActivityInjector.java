/*
 * Static setters write the activity's package-private repository fields, so code in this package
 * can supply submitter and purchaseDetails without going through a constructor.
 */
package com.taldeza.va.devicecashback.purchaseDetail;

import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.benefit.store.GoalRepository;

public final class DCPurchaseDetailActivityInjector {
    public static void setSubmitter(DCPurchaseDetailActivity instance, BenefitRepository submitter) {
        instance.submitter = submitter;
    }

    public static void setPurchaseDetails(DCPurchaseDetailActivity instance, GoalRepository purchaseDetails) {
        instance.purchaseDetails = purchaseDetails;
    }
}
