/*
 * Builds and sends the gym-partner requests through GymPartnerApi. Identity comes from
 * UserProfileStore, the token from BearerAuthorization, and request inputs from the home-card,
 * activity and status stores. Each public method builds a fresh Retrofit Call and hands it to the
 * RequestExecutor with the caller's callback, so results arrive asynchronously and this class
 * never reads them. The reward methods share no ids. processEventForReward asks the server to
 * create a reward. getAwardedReward and updateRewardStatus each take the awarded reward id as an
 * argument instead of reading it from an earlier reply.
 */
package com.taldeza.va.gympartner.otp.service;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.activerewards.rewards.service.RewardByIdRequest;
import com.taldeza.va.attachments.HomeCardMetadata;
import com.taldeza.va.attachments.ProgressValue;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cards.HomeCardSection;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import retrofit2.Call;

public class RewardService {
    /**
     * Runs every Call built below through enqueue, together with the callback the public method
     * received.
     */
    private final RequestExecutor tenantConfig;
    private final GymPartnerApi otpApi;
    private final HomeCardDataSource activityRepository;
    private final HomeCardSection homeCardRepository;
    private final VitalityStatusStore vitalityStatusRepository;
    private final UserProfileStore userSession;
    private final BearerAuthorization authTokenProvider;
    /**
     * Written only while a process-event body is built, and kept between builds. Both start at 0
     * and keep their last value when no activity entry matches.
     */
    private int rewardType, rewardStatus;
    private Call<BenefitRewardInfoResponse> benefitInfoCall;
    private Call<AwardedRewardIdResponse> rewardIdCall;
    private Call<AwardedRewardEnvelope> rewardCall;

    public RewardService(RequestExecutor tenantConfig,
                         GymPartnerApi otpApi,
                         HomeCardDataSource activityRepository,
                         HomeCardSection homeCardRepository,
                         UserProfileStore userSession,
                         BearerAuthorization authTokenProvider, VitalityStatusStore vitalityStatusRepository) {
        this.tenantConfig = tenantConfig;
        this.otpApi = otpApi;
        this.activityRepository = activityRepository;
        this.homeCardRepository = homeCardRepository;
        this.userSession = userSession;
        this.authTokenProvider = authTokenProvider;
        this.vitalityStatusRepository = vitalityStatusRepository;
    }

    private Call<BenefitRewardInfoResponse> fetchBenefitInfoCall() {
        // The policy id fills the tenantId path slot and the display name fills the membership id
        // slot, both read fresh from the profile store on each call.
        long tenantId = userSession.getPolicyId();
        long partyId = userSession.getCurrentPartyId();
        String vitalityMembershipId = userSession.getDisplayName();

        return otpApi.getBenefitAndRewardInformation(buildBenefitRequest(), tenantId, partyId, vitalityMembershipId,
                authTokenProvider.getBearerHeader());
    }

    /**
     * Asks for exactly one product feature, whose key is the section's type. For example, a
     * section type of 5 yields a body with the single key 5.
     */
    private ProductFeatureKeys buildBenefitRequest() {
        ProductFeatureKeys productFeatureKeys = new ProductFeatureKeys();
        ProductFeatureKeys.ProductFeatureKey[] keysArr = new ProductFeatureKeys.ProductFeatureKey[1];
        ProductFeatureKeys.ProductFeatureKey productFeatureKey = new ProductFeatureKeys.ProductFeatureKey();
        productFeatureKey.key = homeCardRepository.getSectionType();
        keysArr[0] = productFeatureKey;
        productFeatureKeys.keys = keysArr;

        return productFeatureKeys;
    }

    /**
     * Builds a new call each time, because a Retrofit Call can be executed only once.
     */
    public void getBenefitInfo(ResponseCallback<BenefitRewardInfoResponse> callback) {
        benefitInfoCall = fetchBenefitInfoCall();
        tenantConfig.enqueue(benefitInfoCall, callback);
    }

    /**
     * Fills one reward event from the activity entries and the status tier. Entries are scanned in
     * order. Entries (value 11, limit 5) and (value 1, limit 9) give a metadata typeKey of 5 and
     * an event typeKey of 9. A later entry with the same value overwrites an earlier one.
     */
    private ProcessEventRequest buildProcessEventRequest() {
        ProcessEventRequest processEventRequest = new ProcessEventRequest();
        ProcessEventRequest.RewardEvent[] rewardEventArr = new ProcessEventRequest.RewardEvent[1];
        ProcessEventRequest.RewardEvent rewardEvent = new ProcessEventRequest.RewardEvent();

        for (ProgressValue progressValue : activityRepository.getActivityEntries()) {
            if (progressValue.getValue() == 11) {
                rewardType = progressValue.getLimit();
            } else if (progressValue.getValue() == 1) {
                rewardStatus = progressValue.getLimit();
            }
        }
        ProcessEventRequest.EventMetaData[] metaArr = new ProcessEventRequest.EventMetaData[1];
        ProcessEventRequest.EventMetaData meta = new ProcessEventRequest.EventMetaData();
        meta.typeKey = rewardType;
        // The tier code is sent in its string form as the metadata value, and the status store is
        // read again on every build.
        meta.value = String.valueOf(vitalityStatusRepository.getVitalityStatus().getTierCode());
        metaArr[0] = meta;
        rewardEvent.eventMetaData = metaArr;

        rewardEvent.applicableTo = userSession.getCurrentPartyId();
        // Both dates are today's date in the string form of DateUtils.today(), taken by two
        // separate calls.
        rewardEvent.eventCapturedOn = DateUtils.today().toString();
        rewardEvent.eventOccuredOn = DateUtils.today().toString();
        rewardEvent.eventSourceTypeKey = 3;
        rewardEvent.reportedBy = userSession.getCurrentPartyId();
        rewardEvent.typeKey = rewardStatus;

        rewardEventArr[0] = rewardEvent;

        // Set to false on every build, the same as the field's default.
        processEventRequest.eventExists = false;
        processEventRequest.eventIn = rewardEventArr;

        return processEventRequest;
    }

    /**
     * Builds the body on every call, so rewardType and rewardStatus are refreshed from the current
     * activity entries before the request is sent.
     */
    private Call<AwardedRewardIdResponse> fetchRewardIdCall() {
        long tenantId = userSession.getPolicyId();

        return otpApi.processEventToCreateReward(buildProcessEventRequest(), tenantId, authTokenProvider.getBearerHeader());
    }

    /**
     * The policy id fills the tenantId slot, and the given id goes into both the body and the
     * query string. The reply reaches the callback as an AwardedRewardEnvelope.
     */
    public void getAwardedReward(long awardedRewardId, ResponseCallback<AwardedRewardEnvelope> callback) {
        rewardCall = otpApi.getAwardedRewardById(new RewardByIdRequest(awardedRewardId), userSession.getPolicyId(), awardedRewardId,
                authTokenProvider.getBearerHeader());
        tenantConfig.enqueue(rewardCall, callback);
    }

    /**
     * Enqueues a fresh process-event call. The reply's awardedRewardIdOuts array carries the ids
     * of the rewards that were created.
     */
    public void processEventForReward(ResponseCallback<AwardedRewardIdResponse> callback) {
        rewardIdCall = fetchRewardIdCall();
        tenantConfig.enqueue(rewardIdCall, callback);
    }

    /**
     * Sends status key 4 for the given reward, recorded as changed by the current party. The reply
     * reaches the callback as a raw String.
     */
    public void updateRewardStatus(long awardedRewardId, ResponseCallback<String> callback) {
        Call<String> apiCall = otpApi.updateRewardStatus(authTokenProvider.getBearerHeader(), userSession.getPolicyId(),
                new UpdateRewardStatusRequest(awardedRewardId, userSession.getCurrentPartyId(), 4));
        tenantConfig.enqueue(apiCall, callback);
    }

    /**
     * Builds the body from the arguments, enqueues it and returns at once. The agreement reply
     * reaches the callback later.
     */
    public void createBenefit(String effectiveFrom, String effectiveTo, String featureFrom, String featureTo,
                              String otp, long vitalityMembershipAgreementId, ResponseCallback<BenefitAgreementResponse> callback) {

        Call<BenefitAgreementResponse> apiCall = otpApi.createBenefit(authTokenProvider.getBearerHeader(), userSession.getPolicyId(), buildCreateBenefitRequest(effectiveFrom, effectiveTo, featureFrom, featureTo, otp, vitalityMembershipAgreementId));

        tenantConfig.enqueue(apiCall, callback);
    }

    /**
     * Returns the body without sending it. The status window comes from the FITNESS_TIME home card
     * when that card has a BENEFIT_START_DATE entry, and from effectiveFrom and effectiveTo
     * otherwise. The overall effective period always uses the arguments, and the product feature
     * range uses featureFrom and featureTo.
     */
    public CreateBenefitRequest buildCreateBenefitRequest(String effectiveFrom, String effectiveTo, String featureFrom, String featureTo, String otp, long vitalityMembershipAgreementId) {
        // Stays empty when no start date is found. If several metadata entries carry a start date,
        // the last one in the list wins.
        String benefitStartDate = "";
        for (HomeCardMetadata homeCardMetadata : homeCardRepository.getHomeCardByType(HomeCardType.FITNESS_TIME).metadata) {
            if (homeCardMetadata.metadataType == HomeCardType.MetadataType.BENEFIT_START_DATE) {
                benefitStartDate = homeCardMetadata.value;
            }
        }

        CreateBenefitRequest createBenefitRequest = new CreateBenefitRequest();

        CreateBenefitRequest.AgreementStatus[] agreementStatuses = new CreateBenefitRequest.AgreementStatus[1];
        CreateBenefitRequest.AgreementStatus agreementStatus = new CreateBenefitRequest.AgreementStatus();
        // With a start date S, the status runs from S to S plus six days. For example, a start on
        // day 1 of a month gives an end on day 7.
        if (benefitStartDate.length() > 0) {
            LocalDate localBenefitStartDate = new LocalDate(benefitStartDate).plusDays(6);
            agreementStatus.effectiveFrom = benefitStartDate;
            agreementStatus.effectiveTo = localBenefitStartDate.toString();

        } else {
            agreementStatus.effectiveFrom = effectiveFrom;
            agreementStatus.effectiveTo = effectiveTo;
        }
        agreementStatus.statusCategoryKey = 7;
        agreementStatus.statusKey = 1;
        agreementStatuses[0] = agreementStatus;
        createBenefitRequest.agreementStatuses = agreementStatuses;

        // Built from the arguments in both branches above, so it can differ from the status
        // window.
        CreateBenefitRequest.EffectivePeriod effectivePeriod = new CreateBenefitRequest.EffectivePeriod(effectiveFrom, effectiveTo);
        createBenefitRequest.effectivePeriod = effectivePeriod;

        // Two party roles are sent: the current party with type key 2, and a fixed party id with
        // type key 3.
        CreateBenefitRequest.PartyRole[] partyRoles = new CreateBenefitRequest.PartyRole[2];
        CreateBenefitRequest.PartyRole partyRole = new CreateBenefitRequest.PartyRole();
        partyRole.partyId = userSession.getCurrentPartyId();
        partyRole.typeKey = 2;
        partyRoles[0] = partyRole;

        CreateBenefitRequest.PartyRole partyRole2 = new CreateBenefitRequest.PartyRole();
        partyRole2.partyId = 400000054L;
        partyRole2.typeKey = 3;
        partyRoles[1] = partyRole2;
        createBenefitRequest.partyRoles = partyRoles;

        CreateBenefitRequest.BenefitProduct benefitProduct = new CreateBenefitRequest.BenefitProduct();
        benefitProduct.identifierKey = 1058;

        CreateBenefitRequest.ProductFeatureRange[] productFeatureRange = new CreateBenefitRequest.ProductFeatureRange[1];
        CreateBenefitRequest.ProductFeatureRange productFeatureRange1 = new CreateBenefitRequest.ProductFeatureRange();
        productFeatureRange1.effectiveFrom = featureFrom;
        productFeatureRange1.effectiveTo = featureTo;
        productFeatureRange1.key = 2054;
        productFeatureRange[0] = productFeatureRange1;

        benefitProduct.productFeatures = productFeatureRange;
        createBenefitRequest.product = benefitProduct;

        // The otp argument travels as the value of the single agreement reference, with type key
        // 1. Its issuer is a fixed string with type key 3.
        CreateBenefitRequest.AgreementReference[] agreementReference = new CreateBenefitRequest.AgreementReference[1];
        CreateBenefitRequest.AgreementReference agreementReference1 = new CreateBenefitRequest.AgreementReference();
        CreateBenefitRequest.IssuedByReference issuedByReference = new CreateBenefitRequest.IssuedByReference();
        issuedByReference.typeKey = 3;
        issuedByReference.value = "ExampleInsurer";
        agreementReference1.issuedByReference = issuedByReference;
        agreementReference1.typeKey = 1;
        agreementReference1.value = otp;
        agreementReference[0] = agreementReference1;
        createBenefitRequest.references = agreementReference;

        createBenefitRequest.statusKey = 1;
        createBenefitRequest.vitalityMembershipAgreementId = vitalityMembershipAgreementId;
        return createBenefitRequest;
    }
}
