/*
 * Fetches an awarded reward id and benefit info from RewardService and reports every outcome by
 * publishing a result event on the bus, never by returning it. requestOtp and resendOtp first
 * check connectivity; when offline they publish a CONNECTION_ERROR result and skip the service.
 * Each service call gets its own callback, which turns the reply into a RewardIdResult or a
 * BenefitRewardResult. The info callback also keeps the last good reply as the model that getModel
 * returns.
 */
package com.taldeza.va.gympartner.otp;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.gympartner.otp.service.AwardedRewardIdResponse;
import com.taldeza.va.gympartner.otp.service.BenefitRewardInfoResponse;
import com.taldeza.va.gympartner.otp.service.RewardService;
import com.taldeza.va.gympartner.otp.events.BenefitRewardResult;
import com.taldeza.va.gympartner.otp.events.RewardIdResult;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.requests.ResponseCallback;

public class OtpPresenterImpl implements OtpPresenter {

    private final EventBus resultBus;
    private final RewardService service;
    private final NetworkMonitor networkChecker;
    private final HomeCardDataSource voucherStore;
    /**
     * Null until a resendOtp call succeeds, and set back to null by any later failed call.
     */
    private BenefitRewardInfoResponse model;

    public OtpPresenterImpl(RewardService service, EventBus resultBus, NetworkMonitor networkChecker, HomeCardDataSource voucherStore) {
        this.service = service;
        this.resultBus = resultBus;
        this.networkChecker = networkChecker;
        this.voucherStore = voucherStore;
    }

    @Override
    public void requestOtp() {
        // When offline, nothing is sent, and the caller learns this only from the published event.
        if (networkChecker.isConnected()) {
            service.processEventForReward(new OtpCallback());
        } else {
            resultBus.publish(new RewardIdResult(RequestResult.CONNECTION_ERROR));
        }
    }

    @Override
    public void resendOtp() {
        if (networkChecker.isConnected()) {
            service.getBenefitInfo(new ModelCallback());
        } else {
            resultBus.publish(new BenefitRewardResult(RequestResult.CONNECTION_ERROR));
        }
    }

    @Override
    public BenefitRewardInfoResponse getModel() {
        return model;
    }

    /**
     * A successful reply with a body is saved to voucherStore and then published as SUCCESSFUL,
     * while a null body counts as GENERIC_ERROR. An auth failure is published as CONNECTION_ERROR,
     * and every other failure as GENERIC_ERROR.
     */
    private class OtpCallback implements ResponseCallback<AwardedRewardIdResponse> {

        @Override
        public void onSuccess(AwardedRewardIdResponse awardedRewardIdResponse) {
            if (awardedRewardIdResponse != null) {
                voucherStore.saveOtp(awardedRewardIdResponse);
                resultBus.publish(new RewardIdResult(RequestResult.SUCCESSFUL, awardedRewardIdResponse));
            } else {
                resultBus.publish(new RewardIdResult(RequestResult.GENERIC_ERROR));
            }
        }

        @Override
        public void onAuthFailure() {
            resultBus.publish(new RewardIdResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            resultBus.publish(new RewardIdResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String code, int status) {
            resultBus.publish(new RewardIdResult(RequestResult.GENERIC_ERROR));
        }
    }

    /**
     * Sets model on every outcome: the reply on success, and null for a null body or any failure.
     * After a failed call, getModel therefore never returns data left over from an earlier one.
     */
    private class ModelCallback implements ResponseCallback<BenefitRewardInfoResponse> {
        private void setModel(BenefitRewardInfoResponse model) {
            OtpPresenterImpl.this.model = model;
        }

        @Override
        public void onSuccess(BenefitRewardInfoResponse model) {
            if (model != null) {
                setModel(model);
                resultBus.publish(new BenefitRewardResult(RequestResult.SUCCESSFUL, model));
            } else {
                setModel(null);
                resultBus.publish(new BenefitRewardResult(RequestResult.GENERIC_ERROR));
            }
        }

        @Override
        public void onAuthFailure() {
            setModel(null);
            resultBus.publish(new BenefitRewardResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            setModel(null);
            resultBus.publish(new BenefitRewardResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String code, int status) {
            setModel(null);
            resultBus.publish(new BenefitRewardResult(RequestResult.GENERIC_ERROR));
        }
    }
}
