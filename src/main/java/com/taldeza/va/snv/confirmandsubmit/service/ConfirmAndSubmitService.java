/*
 * Contract for a submission: submit() starts it, while isSubmitted() and getRequestResult() let
 * callers check its state and outcome.
 */
package com.taldeza.va.snv.confirmandsubmit.service;

import com.taldeza.va.base.networking.RequestResult;

public interface ConfirmAndSubmitService {

    boolean isSubmitted();

    RequestResult getRequestResult();

    void submit();

}
