/*
 * Makes the network calls behind the voucher screen and reports their outcomes by publishing
 * result events on the EventBus instead of returning values. fetchVoucher requests the awarded
 * reward and remembers its id. loadVoucherCode then reuses that id to update the reward status
 * and, while the home card status is NOT_STARTED, creates a benefit agreement dated either from
 * today or from the stored benefit start date. The calls therefore depend on order: calling
 * loadVoucherCode before any fetchVoucher sends a reward id of 0. Each request has its own
 * callback class, which maps auth failures to CONNECTION_ERROR and exceptions or server errors to
 * GENERIC_ERROR.
 */
package com.taldeza.va.gympartner.displayvoucher;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.gympartner.displayvoucher.result.RewardResult;
import com.taldeza.va.gympartner.displayvoucher.result.VoucherDetailResult;
import com.taldeza.va.gympartner.displayvoucher.result.VoucherStringResult;
import com.taldeza.va.gympartner.otp.service.BenefitAgreementResponse;
import com.taldeza.va.gympartner.otp.service.RewardService;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.datetime.LocalDate;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.threeten.bp.ZonedDateTime;

public class VoucherDataSourceImpl implements VoucherDataSource {

    private final EventBus resultBus;
    private final NetworkMonitor connectivityChecker;
    private final HomeCardDataSource homeCardStatus;
    private final RewardService voucherService;
    /**
     * Set by fetchVoucher and read by loadVoucherCode for the status update.
     */
    private long rewardId;

    /**
     * Stored by loadVoucherCode so that sendVoucherRequest can pass it on to createBenefit.
     */
    private String voucherCode;
    private SimpleDateFormat dateFormat = DateUtils.createOffsetDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    public VoucherDataSourceImpl(EventBus bus, NetworkMonitor checker, HomeCardDataSource status, RewardService service) {
        resultBus = bus;
        connectivityChecker = checker;
        homeCardStatus = status;
        voucherService = service;
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    @Override
    public void fetchVoucher(long rewardId) {
        // Stored before the connectivity check, so even an offline attempt replaces the id that
        // loadVoucherCode later uses.
        this.rewardId = rewardId;
        // When offline, no request is made and a CONNECTION_ERROR RewardResult is published at
        // once.
        if (connectivityChecker.isConnected()) {
            voucherService.getAwardedReward(rewardId, new RewardFetchCallback());
        } else
            resultBus.publishEvent(new RewardResult(RequestResult.CONNECTION_ERROR));
    }

    @Override
    public void loadVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
        // The status update is sent on every call, without a connectivity check and whatever the
        // home card status is; its outcome comes back as a VoucherStringResult.
        voucherService.updateRewardStatus(rewardId, new CodeFetchCallback());
        // The two branches differ only in where the dates come from: today when no benefit start
        // date is stored, otherwise that stored start date.
        boolean hasBenefitStartDate = homeCardStatus.hasBenefitStartDate();
        // A benefit agreement is only requested while the benefit has not started yet
        if (homeCardStatus.getStatus() == HomeCardType.StatusType.NOT_STARTED && !hasBenefitStartDate) {
            // Today serves as the agreement's start date, and its string form below is the start
            // passed to the service.
            LocalDate today = LocalDate.today();
            // Today plus one week minus one day. For example, a start on the 10th gives the 16th,
            // six days after the start.
            LocalDate expirationDate = LocalDate.today().plusDays(6);
            String startDate = DateUtils.formatToday();
            // Unlike expirationDate, the end string is built by DateUtils from the current time
            // with its own offset arguments, so the two end values are computed independently.
            String endDate = DateUtils.formatNowWithOffset(1, 1);
            sendVoucherRequest(today, expirationDate, startDate, endDate);
        } else if (homeCardStatus.getStatus() == HomeCardType.StatusType.NOT_STARTED && hasBenefitStartDate) {
            // The stored start date becomes a LocalDate and then, through epoch milliseconds, a
            // ZonedDateTime, so the string forms are built from that date rather than from now.
            LocalDate startDate = new LocalDate(homeCardStatus.getBenefitStartDate());
            ZonedDateTime startDateTime = DateUtils.fromEpochMillis(startDate.toEpochMillis());
            // Same six-day-later offset, taken from the benefit start date.
            LocalDate expirationDate2 = startDate.plusDays(6);
            String startDateString = DateUtils.formatDate(startDateTime);
            String endDate2 = DateUtils.formatWithOffset(startDateTime, 1, 1);
            sendVoucherRequest(startDate, expirationDate2, startDateString, endDate2);
        }
    }

    /**
     * Sends four date values: the two LocalDates formatted by the shared DateFormatter and the two
     * prebuilt strings, along with the code from the last loadVoucherCode call and the home card's
     * first entity id.
     */
    private void sendVoucherRequest(LocalDate startDate, LocalDate expirationDate, String startDateString, String endDateString) {
        String startDateFormatted = DateFormatter.getInstance().format(startDate);
        String expirationDateFormatted = DateFormatter.getInstance().format(expirationDate);
        voucherService.createBenefit(startDateFormatted, expirationDateFormatted, startDateString, endDateString, this.voucherCode, homeCardStatus.getFirstEntityId(), new VoucherFetchCallback());
    }

    /**
     * Handles the outcome of fetchVoucher and publishes it as a RewardResult, the only result type
     * VoucherPresenterImpl listens for.
     */
    private class RewardFetchCallback implements ResponseCallback<AwardedRewardEnvelope> {
        @Override
        public void onSuccess(AwardedRewardEnvelope response) {
            // A response without an awardedReward counts as GENERIC_ERROR, because the presenter
            // reads awardedReward.id from a successful result.
            if (response.awardedReward != null) {
                // The detail is saved before the success event goes out, so it is stored before
                // any listener reacts to that event.
                homeCardStatus.saveRewardDetail(response);
                resultBus.publishEvent(new RewardResult(RequestResult.SUCCESSFUL, response));
            } else
                resultBus.publishEvent(new RewardResult(RequestResult.GENERIC_ERROR));

        }

        @Override
        public void onAuthFailure() {
            // An auth failure is reported as a connection error rather than a generic one, in all
            // three callbacks.
            resultBus.publishEvent(new RewardResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            resultBus.publishEvent(new RewardResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String message, int code) {
            // The message and code are dropped, so listeners only see GENERIC_ERROR.
            resultBus.publishEvent(new RewardResult(RequestResult.GENERIC_ERROR));
        }
    }

    /**
     * Handles the outcome of the reward status update started in loadVoucherCode; the service's
     * string response travels inside the VoucherStringResult.
     */
    private class CodeFetchCallback implements ResponseCallback<String> {
        @Override
        public void onSuccess(String response) {
            resultBus.publishEvent(new VoucherStringResult(RequestResult.SUCCESSFUL, response));
        }

        @Override
        public void onAuthFailure() {
            resultBus.publishEvent(new VoucherStringResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            resultBus.publishEvent(new VoucherStringResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String message, int code) {
            resultBus.publishEvent(new VoucherStringResult(RequestResult.GENERIC_ERROR));
        }
    }

    /**
     * Handles the outcome of createBenefit and carries the BenefitAgreementResponse in a
     * VoucherDetailResult.
     */
    private class VoucherFetchCallback implements ResponseCallback<BenefitAgreementResponse> {
        @Override
        public void onSuccess(BenefitAgreementResponse response) {
            resultBus.publishEvent(new VoucherDetailResult(RequestResult.SUCCESSFUL, response));
        }

        @Override
        public void onAuthFailure() {
            resultBus.publishEvent(new VoucherDetailResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            resultBus.publishEvent(new VoucherDetailResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String message, int code) {
            resultBus.publishEvent(new VoucherDetailResult(RequestResult.GENERIC_ERROR));
        }
    }
}
