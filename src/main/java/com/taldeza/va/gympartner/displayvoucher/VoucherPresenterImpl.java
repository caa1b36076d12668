/*
 * Connects the voucher screen to VoucherDataSource. loadVoucher shows loading and starts a fetch,
 * and the reply arrives later as a bus event that is handed to taskRunner before it reaches the
 * view. On success, the awarded reward's id is used to find the home card details, whose title is
 * sent back to the data source as the voucher code and is also shown. attachView has to come
 * before loadVoucher or any handled result, because every view call goes through presenterView
 * without a null check.
 */
package com.taldeza.va.gympartner.displayvoucher;

import com.google.gson.Gson;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.gympartner.displayvoucher.result.RewardResult;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.homecard.HomeCardDetails;
import com.taldeza.va.support.AppLog;

/**
 * Handles only RewardResult: from creation, as the screen loads the voucher in onCreate, and
 * again from each appearing until disappearing.
 */
public class VoucherPresenterImpl implements VoucherPresenter {
    private final String logTag = VoucherPresenterImpl.class.getSimpleName();
    private final EventBus callbackBus;
    private final MainThreadExecutor taskRunner;
    private final VoucherDataSource voucherGateway;
    private final HomeCardDataSource voucherLookup;
    private VoucherView presenterView;
    /**
     * Kept in a field because removeListener needs the same instance that was added.
     */
    private EventListener<RewardResult> resultListener;

    public VoucherPresenterImpl(EventBus bus, MainThreadExecutor runner, VoucherDataSource gateway, HomeCardDataSource lookup) {
        callbackBus = bus;
        taskRunner = runner;
        voucherGateway = gateway;
        voucherLookup = lookup;
    }

    private void registerResultListener() {
        callbackBus.addListener(RewardResult.class, resultListener);
    }

    private void unregisterResultListener() {
        callbackBus.removeListener(RewardResult.class, resultListener);
    }

    private void postResult(final RewardResult result) {
        // Handling runs through taskRunner instead of inside the bus callback, so the view is
        // touched on that executor's thread.
        taskRunner.execute(() -> handleResult(result));
    }

    private void createResultListener() {
        resultListener = result -> postResult(result);
    }

    private void handleResult(RewardResult result) {
        // Loading is hidden for every result, including results that match no branch below and
        // therefore show nothing.
        hideProgress();
        if (result.isSuccessful()) {
            if (result.getData() != null) {
                // getData is cast to AwardedRewardEnvelope, which is what RewardFetchCallback
                // attaches on success; the id is narrowed to int for the lookup.
                HomeCardDetails homeCardDetails = voucherLookup.findById(((AwardedRewardEnvelope) result.getData()).awardedReward.id.intValue());
                if (homeCardDetails != null) {
                    Gson gson = new Gson();
                    AppLog.logDebug(logTag, "FitnessRewardVoucher: " + gson.toJson(homeCardDetails));
                    // The card title doubles as the voucher code: it is sent to loadVoucherCode,
                    // and the activity shows it as the code.
                    voucherGateway.loadVoucherCode(homeCardDetails.getTitle());
                    presenterView.showVoucher(homeCardDetails);
                } else
                    presenterView.showGenericError();
            } else {
                presenterView.showGenericError();
            }
        } else if (result.getResult().equals(RequestResult.GENERIC_ERROR)) {
            presenterView.showGenericError();
        } else if (result.getResult().equals(RequestResult.CONNECTION_ERROR)) {
            presenterView.showConnectionError();
        }
    }

    protected void showProgress() {
        presenterView.showLoading();
    }

    @Override
    public void init(boolean isRecreated) {
        // Created before registering, since registerResultListener adds whatever resultListener
        // holds at that moment.
        createResultListener();
        registerResultListener();
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause(boolean isClosing) {
        // Unregisters whether or not isClosing is set, so RewardResults published while paused are
        // not handled.
        unregisterResultListener();
    }

    protected void hideProgress() {
        presenterView.hideLoading();
    }

    @Override
    public void start() {
        // Registered once: the listener may still be in from init.
        unregisterResultListener();
        registerResultListener();
    }

    @Override
    public void attachView(VoucherView view) {
        presenterView = view;
    }

    @Override
    public void loadVoucher(long voucherId) {
        // Loading is shown before the fetch, because fetchVoucher may publish a connection error
        // at once, and handleResult then hides the loading again.
        showProgress();
        voucherGateway.fetchVoucher(voucherId);
    }
}
