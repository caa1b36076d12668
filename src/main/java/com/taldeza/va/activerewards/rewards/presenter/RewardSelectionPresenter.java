/*
 * Drives reward screens: getters read stored reward data straight from the repository, while
 * request methods start a call on the rewards data source whose callback stores any result and
 * then posts a status on the event bus, so callers learn outcomes only from the bus. Callbacks
 * mostly map failures the same way: exceptions and server errors post a generic error, and auth
 * failures post a connection error. A spin runs in two steps: an exchange request returns an
 * exchanged reward id, recorded in pendingSpins, and that id is then polled for the awarded
 * reward. Once a poll stores its result, the mapping is dropped and a RewardAmount for the id is
 * posted.
 */
package com.taldeza.va.activerewards.rewards.presenter;

import com.taldeza.va.activerewards.ProcessEventsInteractor;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.events.NoOpEvent;
import com.taldeza.va.activerewards.rewards.events.PartnerRegisteredEmailUpdatedEvent;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.events.RewardSelectionsFetchedEvent;
import com.taldeza.va.activerewards.rewards.events.RewardSelectionsFetchedMessage;
import com.taldeza.va.activerewards.rewards.events.RewardsEvent;
import com.taldeza.va.activerewards.rewards.events.WheelSpinRequestCompletedEvent;
import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryImpl;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.activerewards.rewards.service.ExchangeRewardResponseWrapper;
import com.taldeza.va.activerewards.rewards.service.MarkNoRewardWheelSpinUsedEvent;
import com.taldeza.va.activerewards.rewards.service.MarkRewardVoucherUsedEvent;
import com.taldeza.va.activerewards.rewards.service.PartyInformationResponse;
import com.taldeza.va.activerewards.rewards.service.RewardSelectionOptionsResponse;
import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.activerewards.participatingpartners.RewardPartnerGroups;

import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerListResult;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;
import com.taldeza.va.requests.ResponseCallback;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardSelectionPresenter {
    private static final String TAG = RewardSelectionPresenter.class.getSimpleName();

    private RewardsDataSource rewardService;
    private RewardRepositoryImpl rewardRepository;
    private PartnerRepository partnerService;
    private EventBus eventBus;
    private DisabledFeatureFlags eligibilityChecker;
    // Maps a reward id to the exchanged reward id whose result is still being fetched
    private HashMap<Long, Long> pendingSpins = new HashMap<>();
    /**
     * Envelope from the most recent successful poll, kept even when its awardedReward is null.
     */
    private AwardedRewardEnvelope lastSpinResult;

    public RewardSelectionPresenter(RewardsDataSource rewardService, RewardRepositoryImpl rewardRepository,
                                    PartnerRepository partnerService, EventBus eventBus, DisabledFeatureFlags eligibilityChecker, ProcessEventsInteractor interactor) {
        this.rewardService = rewardService;
        this.rewardRepository = rewardRepository;
        this.partnerService = partnerService;
        this.eventBus = eventBus;
        this.eligibilityChecker = eligibilityChecker;
    }

    public long getServerTime() {
        return rewardRepository.countUsedRewards();
    }

    /**
     * On success the local reward row for rewardId is deleted before SUCCESSFUL is posted; every
     * failure path leaves the row in place.
     */
    public void consumeNoRewardSpin(final long rewardId) {
        rewardService.loadRewardSummary(rewardId, new ResponseCallback<String>() {


            @Override
            public void onError(Exception e) {
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.GENERIC_ERROR);
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.CONNECTION_ERROR);
            }

            @Override
            public void onServerError(String body, int statusCode) {
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.GENERIC_ERROR);
            }

            @Override
            public void onSuccess(String value) {
                rewardRepository.deleteRewardById(rewardId);
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.SUCCESSFUL);
            }
        });
    }

    /**
     * Success changes no local data here; only SUCCESSFUL is posted.
     */
    public void markRewardVoucherUsed(final long rewardId) {
        rewardService.loadRewardStatus(rewardId, new ResponseCallback<String>() {

            @Override
            public void onError(Exception e) {
                eventBus.post(MarkRewardVoucherUsedEvent.GENERIC_ERROR);
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(MarkRewardVoucherUsedEvent.CONNECTION_ERROR);
            }

            @Override
            public void onServerError(String body, int statusCode) {
                eventBus.post(MarkRewardVoucherUsedEvent.GENERIC_ERROR);
            }

            @Override
            public void onSuccess(String value) {
                eventBus.post(MarkRewardVoucherUsedEvent.SUCCESSFUL);
            }
        });
    }

    /**
     * Same event mapping as consumeNoRewardSpin, but success does not delete the local reward row.
     */
    public void consumeNoRewardSpinOnly(final long rewardId) {
        rewardService.loadRewardSelection(rewardId, new ResponseCallback<String>() {


            @Override
            public void onError(Exception e) {
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.GENERIC_ERROR);
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.CONNECTION_ERROR);
            }

            @Override
            public void onServerError(String body, int statusCode) {
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.GENERIC_ERROR);
            }

            @Override
            public void onSuccess(String value) {
                eventBus.post(MarkNoRewardWheelSpinUsedEvent.SUCCESSFUL);
            }
        });
    }


    public RewardSelectionGroup getSelection(long uniqueId) {
        return rewardRepository.loadRewardValueById(uniqueId);
    }

    public RewardSelectionOption findReward(long rewardId, long valueId) {
        return rewardRepository.loadRewardByIds(rewardId, valueId);
    }

    public RewardSelectionDetail getSelectionDetail(long rewardId) {
        return rewardRepository.loadInfoById(rewardId);
    }

    /**
     * Returns stored detail records matched by both the group key and the reward id.
     */
    public List<RewardSelectionDetail> getSelectionsFor(String groupId, long rewardId) {
        return rewardRepository.findRecordsByRewardKey(groupId, rewardId);
    }

    public List<RewardSelectionOption> getRewardOptions() {
        return rewardRepository.loadAllRewards();
    }

    public String getRewardsTitle() {
        return rewardRepository.loadRewardCode();
    }

    /**
     * Looks up by value, not key: it removes the entry whose exchanged id equals uniqueId.
     * Breaking right after the removal stops the loop before it touches the key set again, which
     * would otherwise throw ConcurrentModificationException. Only the first matching entry is
     * removed.
     */
    private void removePending(long uniqueId) {
        for (long key : pendingSpins.keySet()) {
            long value = pendingSpins.get(key);
            if (value == uniqueId) {
                pendingSpins.remove(key);
                break;
            }
        }
    }

    /**
     * SpinResultCallback saves the payment and, only if saving succeeds, clears the pending entry
     * whose value is rewardId and posts a RewardAmount for it.
     */
    public void loadSpinResult(long rewardId) {
        rewardService.loadAwardedReward(rewardId, new SpinResultCallback(rewardId));
    }

    /**
     * A missing selection gives false without consulting the feature flags.
     */
    public boolean isSelectionEligible(long uniqueId) {
        RewardSelectionGroup selection = getSelection(uniqueId);
        return selection != null && isEligible(selection.sequence);
    }

    public boolean isEligible(long sequence) {
        return eligibilityChecker.isSupportedForId(sequence);
    }

    /**
     * If rewardId already has an exchanged id, the exchange is not requested again and that id is
     * polled. Example: with pendingSpins {5 → 42}, requestSelection(5, 9) polls 42, while
     * requestSelection(6, 9) starts an exchange with refresh false.
     */
    public void requestSelection(long rewardId, long selectionId) {
        if (pendingSpins.containsKey(rewardId)) {
            pollSpinResult(pendingSpins.get(rewardId));
        } else {
            rewardService.loadExchangeOutcome(rewardId, selectionId, new PendingSpinCallback(rewardId, false));
        }
    }

    public void updatePartnerEmail(String email) {
        rewardService.updateStarbucksEmail(email, new EmailUpdateCallback());
    }

    public void loadRewardSelections() {
        // Returns without starting a second landing request while one is still running, so at most
        // one VoucherRedeemCallback is outstanding from this path.
        if (rewardService.isLandingLoading()) return;
        rewardService.loadLandingRewards(new VoucherRedeemCallback());
    }

    public void loadRewardSummary() {
        rewardService.loadRewardList(new RewardSummaryCallback());
    }

    public void submitPartnerJourney() {
        rewardService.loadPartnerRewards(new PartnerJourneySubmitCallback());
    }

    public List<RewardSelectionOption> getRewardChoices(long rewardId) {
        return rewardRepository.loadRewardsByUniqueId(rewardId);
    }

    /**
     * Same repository lookup as getRewardChoices.
     */
    public List<RewardSelectionOption> loadRewardChoices(long rewardId) {
        return rewardRepository.loadRewardsByUniqueId(rewardId);
    }

    /**
     * The selection number goes to the server, while id is the key the returned values are stored
     * under. A successful response that fails to save is still reported as GENERIC_ERROR.
     */
    public void fetchSelections(long rewardId, int selection, long id) {
        rewardService.submitRewardSelection(rewardId, selection, new ResponseCallback<RewardSelectionOptionsResponse>() {
            @Override
            public void onSuccess(RewardSelectionOptionsResponse response) {
                if (rewardRepository.saveRewardValues(response, id)) {
                    eventBus.post(new RewardSelectionsFetchedMessage(RewardSelectionsFetchedEvent.SUCCESSFUL));
                } else {
                    eventBus.post(new RewardSelectionsFetchedMessage(RewardSelectionsFetchedEvent.GENERIC_ERROR));
                }
            }

            @Override
            public void onError(Exception e) {
                eventBus.post(new RewardSelectionsFetchedMessage(RewardSelectionsFetchedEvent.GENERIC_ERROR));
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(new RewardSelectionsFetchedMessage(RewardSelectionsFetchedEvent.CONNECTION_ERROR));
            }

            @Override
            public void onServerError(String body, int statusCode) {
                eventBus.post(new RewardSelectionsFetchedMessage(RewardSelectionsFetchedEvent.GENERIC_ERROR));
            }
        });
    }

    public boolean isSpinAvailable() {
        return rewardService.isRewardListLoading();
    }

    public boolean isRewardSelectable(long rewardId) {
        return rewardService.isAwardedRewardLoading(rewardId);
    }

    public List<RewardSelectionGroup> getAllSelections() {
        return rewardRepository.findUsedAwardedRewards();
    }

    public RewardSelectionOption findRewardFor(RewardSelectionGroup rewardValue) {
        return rewardRepository.loadRewardByUniqueAndLink(rewardValue);
    }

    /**
     * Unlike loadSpinResult, this reports through WheelSpinRequestCompletedEvent and never reads
     * or changes pendingSpins.
     */
    public void fetchSpinOutcome(long rewardId) {
        rewardService.loadAwardedReward(rewardId, new ResponseCallback<AwardedRewardEnvelope>() {
            @Override
            public void onSuccess(AwardedRewardEnvelope value) {
                if (rewardRepository.saveSelectedPayment(value)) {
                    eventBus.post(WheelSpinRequestCompletedEvent.SUCCESSFUL);
                } else {
                    eventBus.post(WheelSpinRequestCompletedEvent.GENERIC_ERROR);
                }
            }

            @Override
            public void onError(Exception e) {
                eventBus.post(WheelSpinRequestCompletedEvent.GENERIC_ERROR);
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(WheelSpinRequestCompletedEvent.CONNECTION_ERROR);
            }

            @Override
            public void onServerError(String body, int statusCode) {
                eventBus.post(WheelSpinRequestCompletedEvent.GENERIC_ERROR);
            }
        });
    }

    /**
     * Only reports the outcome; the success body is not read.
     */
    class EmailUpdateCallback implements ResponseCallback<String> {
        @Override
        public void onSuccess(String value) {
            eventBus.post(PartnerRegisteredEmailUpdatedEvent.SUCCESSFUL);
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(PartnerRegisteredEmailUpdatedEvent.GENERIC_ERROR);
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(PartnerRegisteredEmailUpdatedEvent.CONNECTION_ERROR);
        }

        @Override
        public void onServerError(String body, int statusCode) {
            eventBus.post(PartnerRegisteredEmailUpdatedEvent.GENERIC_ERROR);
        }
    }

    class VoucherRedeemCallback implements ResponseCallback<AwardedRewardsResponse> {
        @Override
        public void onSuccess(AwardedRewardsResponse value) {
            // The fetched rewards must be stored before SUCCESSFUL is posted; a failed save is
            // reported as GENERIC_ERROR.
            if (rewardRepository.saveRewards(value)) {
                eventBus.post(RewardsEvent.SUCCESSFUL);
            } else {
                eventBus.post(RewardsEvent.GENERIC_ERROR);
            }
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(RewardsEvent.GENERIC_ERROR);
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(RewardsEvent.CONNECTION_ERROR);
        }

        @Override
        public void onServerError(String body, int statusCode) {
            // Stays 0 when the body cannot be parsed, which then falls through to GENERIC_ERROR.
            int errorCode = 0;
            try {
                // Reads the code of the first entry in the body's errors array, defaulting to 0
                // when that entry has no code. A missing array or an empty one throws
                // JSONException and is only logged.
                errorCode = new JSONObject(body).getJSONArray("errors").getJSONObject(0).optInt("code", 0);

            } catch (JSONException e) {
                AppLog.logErrorWithTrace(TAG, "error parsing error", e);
            }

            // Both the 400 status and the matching code are required. Example: a 400 whose first
            // error carries the code posts ALREADY_USED_ERROR, while a 500 with the same body
            // posts GENERIC_ERROR.
            if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST && isAlreadyUsedError(errorCode)) {
                eventBus.post(RewardsEvent.ALREADY_USED_ERROR);
            } else {
                eventBus.post(RewardsEvent.GENERIC_ERROR);
            }
        }
    }

    /**
     * Exactly one server error code counts as already used.
     */
    private boolean isAlreadyUsedError(int errorCode) {
        return errorCode == 30214;
    }

    //region pending

    public void refreshPendingSelection(long rewardId) {
        // A pending exchanged id is polled again; otherwise the exchange is redone with refresh
        // true, which deletes the reward row on success rather than its info.
        if (pendingSpins.containsKey(rewardId)) {
            pollSpinResult(pendingSpins.get(rewardId));
        } else {
            RewardSelectionGroup reward = getSelection(rewardId);
            // An unknown id returns silently, so no event is posted and listeners are left
            // waiting.
            if (reward == null) return;
            // The stored selection's startTime and groupId become the exchange arguments, so the
            // pending entry is keyed by startTime.
            fetchSpinResult(reward.startTime, reward.groupId, true);
        }
    }

    public void retrySelection(long rewardId, long retryId) {
        if (pendingSpins.containsKey(rewardId)) {
            pollSpinResult(pendingSpins.get(rewardId));
        } else {
            // Unlike refreshPendingSelection, the ids go to the exchange unchanged with refresh
            // false.
            fetchSpinResult(rewardId, retryId, false);
        }
    }

    /**
     * Keeps the reward id so a successful save can clear its pending entry and report that id.
     */
    class SpinResultCallback implements ResponseCallback<AwardedRewardEnvelope> {

        private final long rewardId;

        SpinResultCallback(long rewardId) {
            this.rewardId = rewardId;
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(RewardAmount.zero);
        }

        @Override
        public void onAuthFailure() {
            // Auth failure posts RewardAmount.lowest instead of zero, so listeners can tell it
            // apart from other failures; the other spin callbacks use the same split.
            eventBus.post(RewardAmount.lowest);
        }

        @Override
        public void onServerError(String body, int statusCode) {
            eventBus.post(RewardAmount.zero);
        }

        @Override
        public void onSuccess(AwardedRewardEnvelope value) {
            if (rewardRepository.saveSelectedPayment(value)) {
                removePending(rewardId);
                eventBus.post(new RewardAmount(this.rewardId));

            } else {
                eventBus.post(RewardAmount.zero);
            }
        }
    }

    private void fetchSpinResult(long rewardId, long selectionId, boolean refresh) {
        // Both retry paths start the exchange through loadExchange, while requestSelection uses
        // loadExchangeOutcome.
        rewardService.loadExchange(rewardId, selectionId, new PendingSpinCallback(rewardId, refresh));
    }

    /**
     * Handles the exchange step: it clears stored data for the reward, records the exchanged id
     * and starts the poll that completes the spin.
     */
    protected class PendingSpinCallback implements ResponseCallback<ExchangeRewardResponseWrapper> {

        private final long rewardId;
        private final boolean isRefresh;

        PendingSpinCallback(long rewardId, boolean isRefresh) {
            this.rewardId = rewardId;
            this.isRefresh = isRefresh;
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(RewardAmount.zero);
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(RewardAmount.lowest);
        }

        @Override
        public void onServerError(String body, int statusCode) {
            eventBus.post(RewardAmount.zero);
        }

        @Override
        public void onSuccess(ExchangeRewardResponseWrapper response) {
            // The delete happens before the response is checked, so local data is removed even
            // when no exchanged id comes back.
            if (isRefresh) {
                rewardRepository.deleteRewardById(rewardId);
            } else {
                rewardRepository.deleteInfoById(rewardId);
            }
            // Without an exchanged id there is nothing to poll, so the spin ends with
            // RewardAmount.zero.
            if (response.exchangeRewardResponse != null && response.exchangeRewardResponse.exchangedRewardId != null) {
                // Recording the id before polling lets a repeat request or retry poll this id
                // instead of exchanging again.
                pendingSpins.put(rewardId, response.exchangeRewardResponse.exchangedRewardId);
                pollSpinResult(response.exchangeRewardResponse.exchangedRewardId);
            } else {
                eventBus.post(RewardAmount.zero);
            }
        }
    }

    /**
     * The argument is the exchanged reward id, the value stored in pendingSpins, not its key.
     */
    public void pollSpinResult(long rewardId) {
        rewardService.loadAwardedReward(rewardId, new SelectionCompleteCallback(rewardId));
    }

    /**
     * Finishes a spin once the poll for an exchanged id returns.
     */
    class SelectionCompleteCallback implements ResponseCallback<AwardedRewardEnvelope> {

        private final long rewardId;

        SelectionCompleteCallback(long rewardId) {
            this.rewardId = rewardId;
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(RewardAmount.zero);
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(RewardAmount.lowest);
        }

        @Override
        public void onServerError(String body, int statusCode) {
            eventBus.post(RewardAmount.zero);
        }

        @Override
        public void onSuccess(AwardedRewardEnvelope value) {
            lastSpinResult = value;
            if (value.awardedReward != null) {
                // The reward is stored only when one was awarded, but the pending entry is cleared
                // and a RewardAmount is posted either way.
                rewardRepository.saveSelectedReward(value.awardedReward);
            }
            // Clears the entry whose value is this exchanged id. Example: pendingSpins {5 → 42}
            // and a successful poll of 42 leaves the map empty and posts RewardAmount(42).
            removePending(rewardId);
            eventBus.post(new RewardAmount(rewardId));
        }
    }

    /**
     * Every outcome posts the same NoOpEvent, so listeners cannot tell success from failure; only
     * success stores the code.
     */
    class RewardSummaryCallback implements ResponseCallback<PartyInformationResponse> {
        @Override
        public void onSuccess(PartyInformationResponse value) {
            rewardRepository.saveRewardCode(value);
            eventBus.post(NoOpEvent.instance);
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(NoOpEvent.instance);
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(NoOpEvent.instance);
        }

        @Override
        public void onServerError(String body, int statusCode) {
            eventBus.post(NoOpEvent.instance);
        }
    }

    protected class PartnerJourneySubmitCallback implements ResponseCallback<ProductFeatureGroupsResponse> {
        @Override
        public void onSuccess(ProductFeatureGroupsResponse value) {
            List<PartnerGroup> groups = buildPartnerJourneys(value);
            // The groups built from the response are posted only if saving them succeeds;
            // otherwise a generic error result is posted.
            if (partnerService.saveGroups(groups)) {
                eventBus.post(new PartnerListResult(groups));
            } else {
                eventBus.post(new PartnerListResult(RequestResult.GENERIC_ERROR));
            }
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(new PartnerListResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(new PartnerListResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onServerError(String body, int statusCode) {
            eventBus.post(new PartnerListResult(RequestResult.GENERIC_ERROR));
        }

        private List<PartnerGroup> buildPartnerJourneys(ProductFeatureGroupsResponse response) {
            return RewardPartnerGroups.fromResponse(response);
        }
    }

    public List<PartnerJourneyStage> getPartnerJourneys() {
        // Returns only the stored groups whose type key is the rewards partner type.
        return partnerService.findGroupsByType(PartnerType.REWARDS.typeKey);
    }

    public RewardSelectionGroup findSelection(long uniqueId) {
        // Same repository lookup as getSelection.
        return rewardRepository.loadRewardValueById(uniqueId);
    }
    //endregion
}
