/*
 * Checks the one-time code the member types against the code carried in the benefit-reward data
 * that OtpPresenter holds, and asks OtpPresenter to request or resend codes. Results come back as
 * BenefitRewardResult and RewardIdResult events on the event bus. The listeners built in init move
 * each result onto the main-thread executor, hide the loading indicator, and then show an error
 * or, for a reward id, the voucher details. Listeners are registered in init, re-registered in
 * start and removed in pause. setView must run before any callback, because every view call
 * dereferences the view.
 */
package com.taldeza.va.gympartner.otp;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.gympartner.otp.events.BenefitRewardResult;
import com.taldeza.va.gympartner.otp.events.RewardIdResult;
import com.taldeza.va.gympartner.otp.service.BenefitRewardInfoResponse;
import com.taldeza.va.support.AppLog;

public class GymPartnerOtpPresenter implements OtpContract {
    /**
     * Set by setView. Every handler and every progress call uses this field without a null check.
     */
    private OtpContract.View2 view;

    private final MainThreadExecutor uiExecutor;
    private EventListener<BenefitRewardResult> benefitResultListener;
    private EventListener<RewardIdResult> rewardIdListener;
    private final EventBus eventBus;
    private final OtpPresenter otpManager;
    private final String tag = GymPartnerOtpPresenter.class.getSimpleName();
    /**
     * Set only when the code matched; handleRewardIdResult later passes it to the voucher screen
     * along with the reward id.
     */
    private String enteredOtp;

    public GymPartnerOtpPresenter(EventBus eventBus, MainThreadExecutor uiExecutor,
                         OtpPresenter otpManager) {
        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
        this.otpManager = otpManager;
    }

    private void onRewardIdResult(final RewardIdResult rewardIdResult) {
        // Handling is deferred to the main-thread executor so that the view is touched there,
        // whichever thread posted the event.
        uiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleRewardIdResult(rewardIdResult);
            }
        });
    }

    private void handleRewardIdResult(RewardIdResult rewardIdResult) {
        hideProgress();
        if (rewardIdResult.isSuccessful()) {
            // A successful result that awarded no ids is shown as an unknown error. Otherwise only
            // the first awarded id is used, e.g. from ids [A, B] only A reaches the voucher
            // screen.
            if (rewardIdResult.getData() == null || rewardIdResult.getData().awardedRewardIdOuts == null
                    || rewardIdResult.getData().awardedRewardIdOuts.length == 0) {
                view.showUnknownError();
            } else {
                view.showVoucherDetails(rewardIdResult.getData().awardedRewardIdOuts[0].id, enteredOtp);
            }
        } else if (rewardIdResult.getResult().equals(RequestResult.GENERIC_ERROR)) {
            view.showUnknownError();
        } else if (rewardIdResult.getResult().equals(RequestResult.CONNECTION_ERROR)) {
            view.showConnectivityError();
        }
    }

    private void registerListeners() {
        eventBus.register(BenefitRewardResult.class, benefitResultListener);
        eventBus.register(RewardIdResult.class, rewardIdListener);

    }

    private void unregisterListeners() {
        eventBus.unregister(BenefitRewardResult.class, benefitResultListener);
        eventBus.unregister(RewardIdResult.class, rewardIdListener);
    }

    private void onBenefitResult(final BenefitRewardResult benefitRewardResult) {
        uiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleBenefitResult(benefitRewardResult);
            }
        });
    }


    private void createListeners() {
        benefitResultListener = new EventListener<BenefitRewardResult>() {
            @Override
            public void onEvent(BenefitRewardResult placeholder) {
                onBenefitResult(placeholder);
            }
        };

        rewardIdListener = new EventListener<RewardIdResult>() {
            @Override
            public void onEvent(RewardIdResult rewardIdResult) {
                onRewardIdResult(rewardIdResult);
            }
        };
    }

    private void handleBenefitResult(BenefitRewardResult benefitRewardResult) {
        hideProgress();
        // A successful result needs nothing beyond hiding progress. The two failure kinds use the
        // dialog variants that offer no cancel.
        if (!benefitRewardResult.isSuccessful()) {
            if (benefitRewardResult.getResult().equals(RequestResult.GENERIC_ERROR)) {
                view.showUnknownErrorNoCancel();
            } else if (benefitRewardResult.getResult().equals(RequestResult.CONNECTION_ERROR)) {
                view.showConnectivityErrorNoCancel();
            }
        }
    }

    @Override
    public void submitOtp(OtpCode otp) {
        // An incomplete code returns with no feedback to the member.
        if (!otp.isComplete()) {
            return;
        }
        BenefitRewardInfoResponse benefitRewardInfoResponse = otpManager.getModel();
        if (null != benefitRewardInfoResponse) {
            if (null != benefitRewardInfoResponse.benefitInfo) {
                BenefitRewardInfoResponse.BenefitInfo benefitInfo = benefitRewardInfoResponse.benefitInfo;
                // Walks productFeatures[0].products[0].supplier.references[0]. If any level is
                // null or empty, for example a products array of length 0, the check stops here
                // with no error shown.
                if(benefitInfo.productFeatures == null || benefitInfo.productFeatures.length == 0 ||
                        benefitInfo.productFeatures[0].products == null || benefitInfo.productFeatures[0].products.length == 0 ||
                        benefitInfo.productFeatures[0].products[0].supplier == null || benefitInfo.productFeatures[0].products[0].supplier.references == null
                        || benefitInfo.productFeatures[0].products[0].supplier.references.length == 0) {
                    return;
                }
                String backendOtp = benefitInfo.productFeatures[0].products[0].supplier.references[0].value;
                AppLog.logDebug(tag, "otp from BE response received");
                AppLog.logDebug(tag, "otp entered by user received");
                // The comparison ignores case, so "ab12" matches "AB12". A null or empty backend
                // code always goes to the error branch.
                if (!StringUtils.isNullOrEmpty(backendOtp) && backendOtp.equalsIgnoreCase(otp.getCode())) {
                    enteredOtp = otp.getCode();
                    view.confirmRedeem();
                } else {
                    view.showOtpError();
                }
            }
        }
    }

    @Override
    public void sendOtp() {
        // The loading indicator stays up until one of the result handlers hides it.
        showProgress();
        otpManager.resendOtp();
    }

    @Override
    public void init(boolean shouldResume) {
        createListeners();
        // The screen asks for the code in onCreate, before start.
        registerListeners();
    }

    @Override
    public void start() {
        // Registered once: the listeners may still be in from init.
        unregisterListeners();
        registerListeners();
    }

    @Override
    public void stop() {
    }

    @Override
    public void retryOtp() {
        showProgress();
        otpManager.requestOtp();
    }

    @Override
    public void setView(OtpContract.View2 view) {
        this.view = view;
    }

    protected void showProgress() {
        view.showLoading();
    }

    protected void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void pause(boolean isConfigChange) {
        // Listeners are dropped on every pause, configuration change or not; start adds them back.
        unregisterListeners();
    }
}
