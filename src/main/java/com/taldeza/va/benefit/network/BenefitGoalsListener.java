/*
 * Callback contract through which BenefitGoalsPresenter delivers either the parsed goals response
 * or a failure category.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.base.networking.RequestFailedEvent;

public interface BenefitGoalsListener {
    void onBenefitGoalsReceived(BenefitGoalsResponse response);

    void onRequestFailed(RequestFailedEvent.Type errorType);
}
