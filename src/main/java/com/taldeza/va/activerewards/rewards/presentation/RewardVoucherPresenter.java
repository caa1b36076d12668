/*
 * Presents a single reward voucher. It loads the voucher detail from the repository and picks how
 * to show it: as a QR code, as redeemed, with a partner-app option or in the default form. It also
 * checks an entered OTP against the voucher and marks vouchers used. RewardAmount and
 * MarkRewardVoucherUsedEvent bus events are posted to the main-thread executor, and reward results
 * can be parked in pendingEvent for start to replay. init(true) resubscribes and clears the
 * pending event, and pause(true) unsubscribes. start replays a pending event, polls when no
 * voucher is cached, or otherwise redraws the cached voucher.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.service.MarkRewardVoucherUsedEvent;
import com.taldeza.va.support.AppLauncher;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.gympartner.otp.OtpCode;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.MainThreadExecutor;

public class RewardVoucherPresenter extends AbstractPresenter<RewardVoucherPresenter.View2> {
    private final String logTag = RewardVoucherPresenter.class.getSimpleName();

    /**
     * highest marks that no reward event is waiting.
     */
    private RewardAmount pendingEvent = RewardAmount.highest;
    private long rewardId;
    /**
     * An anonymous listener can read voucherView and write pendingEvent on the outer presenter;
     * its onEvent posts the work to the main-thread executor.
     */
    private EventListener<RewardAmount> rewardEventCallback = new EventListener<RewardAmount>() {
        private void handleRewardEvent(RewardAmount rewardAmount) {
            // voucherView stays null until setView, so early results are stored and replayed by onStart.
            if (voucherView != null) {
                RewardVoucherPresenter.this.handleRewardEvent(rewardAmount);
            } else {
                pendingEvent = rewardAmount;
            }
        }

        @Override
        public void onEvent(RewardAmount rewardAmount) {
            scheduler.execute(() -> {
                handleRewardEvent(rewardAmount);
            });
        }
    };
    /**
     * Cached voucher detail. hasVoucher, the getters and verifyOtp all read it, applyReward sets
     * it only while it is null, and loadReward replaces it.
     */
    private RewardSelectionDetail currentReward;
    /**
     * The same object as the base view, kept here with its View2 type; the voucher-used callback
     * goes through the base view field instead.
     */
    private View2 voucherView;
    /**
     * Unlike reward events, these results are not stored for later replay. SUCCESSFUL and
     * CONNECTION_ERROR each map to their own view callback, and any other value is treated as a
     * marking error.
     */
    private EventListener<MarkRewardVoucherUsedEvent> voucherEventCallback = new EventListener<MarkRewardVoucherUsedEvent>() {
        private void handleVoucherEvent(MarkRewardVoucherUsedEvent event) {
            switch (event) {
                case SUCCESSFUL:
                    view.onVoucherMarkedUsed();
                    break;
                case CONNECTION_ERROR:
                    view.onVoucherConnectionError();
                    break;
                default:
                    view.onVoucherMarkError();
            }
        }

        @Override
        public void onEvent(MarkRewardVoucherUsedEvent rewardVoucherUsedEvent) {
            scheduler.execute(() -> {
                handleVoucherEvent(rewardVoucherUsedEvent);
            });
        }
    };
    private AppLauncher appLauncher;
    private RewardSelectionPresenter rewardsRepository;
    private EventBus eventBus;
    private MainThreadExecutor scheduler;

    RewardVoucherPresenter(AppLauncher appLauncher, RewardSelectionPresenter rewardsRepository, EventBus eventBus, MainThreadExecutor scheduler) {
        this.appLauncher = appLauncher;
        this.rewardsRepository = rewardsRepository;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
    }

    private void subscribeToEvents() {
        eventBus.subscribe(RewardAmount.class, rewardEventCallback);
        eventBus.subscribe(MarkRewardVoucherUsedEvent.class, voucherEventCallback);
    }

    private void unsubscribeFromEvents() {
        eventBus.unsubscribe(RewardAmount.class, rewardEventCallback);
        eventBus.unsubscribe(MarkRewardVoucherUsedEvent.class, voucherEventCallback);
    }

    private void showLaunchOption(RewardSelectionDetail reward, String appPackage) {
        // The second argument is true when no partner app is known for this voucher.
        voucherView.showVoucher(reward, appPackage.isEmpty());
        if (appLauncher.isInstalled(appPackage)) {
            voucherView.showOpenApp();
        } else {
            voucherView.showInstallApp();
        }
    }

    // Package of the partner app that belongs to the voucher, empty if there is none
    private String getPartnerAppPackage(RewardSelectionDetail reward) {
        // The match is on the voucher's endTime field alone, by exact value.
        if (reward.endTime == 299992) {//Starbucks
            return "com.starbucks.mobilecard";
        } else if (reward.endTime == 2899992L) {
            return "pk.easytickets";
        } else if (reward.endTime == 2899993L) {
            return "com.global.foodpanda.android";
        } else if (reward.endTime == 310000021L) {
            return "com.cinemark.mobile";
        } else if (reward.endTime == 310000020L) {
            return "com.speedetab.juanvaldez.user";
        }
        return "";
    }

    private void handleRewardEvent(RewardAmount rewardAmount) {
        if (rewardAmount.equals(RewardAmount.zero)) {
            voucherView.showNoRewards();
        } else if (rewardAmount.equals(RewardAmount.lowest)) {
            voucherView.showConnectionError();
        } else {
            // showNoVoucher is called only when nothing was cached before this event, and it runs
            // before the new detail is loaded.
            if (currentReward == null) {
                voucherView.showNoVoucher();
            }
            // loadReward replaces both rewardId and currentReward with the event's value and its
            // looked-up detail, so a null lookup clears the cache.
            loadReward(rewardAmount.getValue());
            if (currentReward == null) {
                voucherView.showNoRewards();
            } else {
                applyReward(currentReward);
            }

        }
        pendingEvent = RewardAmount.highest;
    }

    private void applyReward(RewardSelectionDetail reward) {
        // Only the first applied reward is adopted; later calls, made while currentReward is
        // already set, just redraw.
        if (currentReward == null) {
            rewardId = reward.startTime;
            currentReward = reward;
        }
        voucherView.hideLoading();

        // Order matters: locked wins over enabled, and the partner-app path is taken only for a
        // positive endTime. For example, locked=false, enabled=false and endTime=0 show the
        // default voucher.
        if (reward.locked) {
            voucherView.showQrVoucher(reward);
        } else if (reward.enabled) {
            voucherView.showRedeemedVoucher(reward);
        } else if (reward.endTime > 0L) {
            showLaunchOption(reward, getPartnerAppPackage(reward));
        } else {
            voucherView.showDefaultVoucher(reward);
        }
    }

    public boolean hasVoucher() {
        // True only for a cached voucher whose summary is non-empty; summary is also the value
        // that verifyOtp compares against.
        return currentReward != null && !StringUtils.isEmpty(currentReward.summary);
    }

    public void redeemReward(long rewardId) {
        view.showLoading();
        // Uses the rewardId argument, not the field.
        rewardsRepository.markRewardVoucherUsed(rewardId);
    }

    public void loadReward(long rewardId) {
        this.rewardId = rewardId;
        currentReward = rewardsRepository.getSelectionDetail(rewardId);
    }

    @Override
    public void setView(View2 view) {
        super.setView(view);
        this.voucherView = view;
    }

    public void verifyOtp(OtpCode code) {
        // An incomplete code is ignored, with no view callback.
        if (!code.isComplete()) {
            return;
        }
        String otp = currentReward.summary;
        AppLog.logDebug(logTag, "otp from BE response received");
        AppLog.logDebug(logTag, "otp entered by user");

        // The comparison ignores case, so summary "ab12" matches an entered "AB12". A summary that
        // StringUtils treats as empty always counts as a mismatch.
        if (!StringUtils.isEmpty(otp) && otp.equalsIgnoreCase(code.getCode())) {
            view.onOtpMatched();
        } else {
            view.onOtpMismatched();
        }
    }

    public void refreshReward() {
        voucherView.showLoading();
        // Polls with the current rewardId field, which is 0 until loadReward or applyReward sets
        // it.
        rewardsRepository.pollSpinResult(rewardId);
    }

    public long getPartnerId() {
        // -1 signals that no voucher is cached; otherwise the voucher's quantity field is
        // returned.
        return currentReward == null ? -1 : currentReward.quantity;
    }

    public interface View2 {
        void showVoucher(RewardSelectionDetail reward, boolean str);

        void showInstallApp();

        void showOpenApp();

        void showConnectionError();

        void showNoRewards();

        void showLoading();

        void hideLoading();

        void showNoVoucher();

        void showRedeemedVoucher(RewardSelectionDetail reward);

        void showQrVoucher(RewardSelectionDetail reward);

        void showDefaultVoucher(RewardSelectionDetail reward);

        void onOtpMismatched();

        void onVoucherConnectionError();

        void onVoucherMarkedUsed();

        void onVoucherMarkError();

        void onOtpMatched();

        void launchApp(String appPackage);
    }

    @Override
    public void init(boolean b) {
        super.init(b);
        if (b) {
            unsubscribeFromEvents();
            subscribeToEvents();
            // Dropping any stored event here means a result from before this activation is never
            // replayed by start.
            pendingEvent = RewardAmount.highest;
        }
    }

    @Override
    public void start() {
        super.start();
        // A stored event wins over the cache; with neither, loading is shown and a poll is
        // started.
        if (pendingEvent != RewardAmount.highest) {
            handleRewardEvent(pendingEvent);
        } else if (currentReward == null) {
            refreshReward();
        } else {
            applyReward(currentReward);
        }
    }

    public long getVoucherId() {
        // -1 when nothing is cached; otherwise the same endTime that selects the partner app.
        return currentReward == null ? -1 : currentReward.endTime;
    }

    public String getVoucherCode() {
        return currentReward != null ? currentReward.subcategory : "";
    }

    public long getRewardId() {
        return rewardId;
    }

    @Override
    public void pause(boolean b) {
        super.pause(b);
        if (b) {
            unsubscribeFromEvents();
        }
    }

    public String getRewardName() {
        return currentReward != null ? currentReward.description : "";
    }

    public void launchPartnerApp() {
        String appPackage = getPartnerAppPackage(currentReward);
        // Nothing happens for vouchers with no known partner app. An installed app is opened
        // through the view; otherwise the package name goes to AppLauncher.launch.
        if (!appPackage.isEmpty()) {
            if (appLauncher.isInstalled(appPackage)) {
                voucherView.launchApp(appPackage);
            } else {
                appLauncher.launch(appPackage);
            }
        }
    }
}
