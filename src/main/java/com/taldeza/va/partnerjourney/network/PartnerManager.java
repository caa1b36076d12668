/*
 * Loads partner data over PartnerApi and reports it as events. Each load takes the bearer header
 * and session values, enqueues the call on the request executor and hands the response to a
 * ResultCallback. Those callbacks save results through the shared repository and post success or
 * error events on the event bus, each from a task given to the dispatcher. PartnerListCallback
 * uses the mapping and filter helpers toPartner, isVisibleFor and isFilterApplicable while it
 * builds groups. The load methods return nothing and deliver results only as events.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerReference;
import com.taldeza.va.partnerjourney.content.ProductFeatureEligibilityResponse;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.resourcecache.ResourceSource;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import retrofit2.Call;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PartnerManager {
    private final BearerAuthorization store;
    private final PartnerApi api;
    private final RequestExecutor requestExecutor;
    /**
     * Package-visible so the callbacks can save what they receive.
     */
    final PartnerRepository repository;
    private final EventBus eventHandler;
    private final MainThreadExecutor dispatcher;
    private UserProfileStore session;
    private ResourceSource configuration;

    public PartnerManager(PartnerApi api, RequestExecutor requestExecutor,
                          PartnerRepository partnerJourneyRepository, BearerAuthorization store, EventBus eventHandler, MainThreadExecutor dispatcher, UserProfileStore session, ResourceSource configuration) {
        this.store = store;
        this.api = api;
        this.requestExecutor = requestExecutor;
        this.repository = partnerJourneyRepository;
        this.eventHandler = eventHandler;
        this.dispatcher = dispatcher;
        this.session = session;
        this.configuration = configuration;
    }

    /**
     * effectiveDate is today by the device clock, formatted with the dashed year-month-day
     * pattern; categoryTypeKey is the type's key.
     */
    private PartnerListRequest buildRequest(PartnerType type) {
        PartnerListRequest request = new PartnerListRequest();
        SimpleDateFormat sdf = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
        request.categoryTypeKey = type.typeKey;
        request.effectiveDate = sdf.format(new Date());
        return request;
    }

    /**
     * Base for response callbacks: subclasses supply onSuccess and the two event builders, and
     * every event is posted inside a task handed to dispatcher. Auth failures become
     * CONNECTION_ERROR, and server errors and exceptions become GENERIC_ERROR. As an inner class
     * it uses the enclosing manager's event bus and dispatcher.
     */
    abstract class ResultCallback<TNetworkModel, dto, TEvent> implements ResponseCallback<TNetworkModel> {

        private void sendResult(RequestResult result) {
            eventHandler.post(createErrorEvent(result));
        }

        private void sendConnectionError() {
            eventHandler.post(createErrorEvent(RequestResult.CONNECTION_ERROR));
        }

        private void sendGenericError() {
            eventHandler.post(createErrorEvent(RequestResult.GENERIC_ERROR));
        }

        private void sendFailure() {
            eventHandler.post(createErrorEvent(RequestResult.GENERIC_ERROR));
        }

        /**
         * Unchecked cast back to dto; only postSuccess calls this, with a dto value.
         */
        private void sendSuccess(Object result) {
            eventHandler.post(createSuccessEvent((dto) result));
        }

        abstract TEvent createErrorEvent(RequestResult result);

        abstract TEvent createSuccessEvent(dto value);

        /**
         * Goes through createErrorEvent even for SUCCESSFUL, so the event carries the outcome but
         * no data value.
         */
        void postResult(RequestResult result) {
            dispatcher.execute(() -> sendResult(result));
        }

        /**
         * Routes a failed save through onError, so subscribers see GENERIC_ERROR; the exception
         * itself is not passed on.
         */
        void postPersistFailure() {
            onError(new RuntimeException("Failed to persist in realm"));
        }

        @Override
        public void onAuthFailure() {
            dispatcher.execute(() -> sendConnectionError());
        }

        @Override
        public void onError(Exception e) {
            dispatcher.execute(() -> sendGenericError());
        }

        void postSuccess(dto result) {
            dispatcher.execute(() -> sendSuccess(result));
        }

        @Override
        public void onServerError(String message, int statusCode) {
            dispatcher.execute(() -> sendFailure());
        }
    }


    /**
     * Mapping: the feature's typeKey becomes the partner id, description the subtitle,
     * longDescription the description and logoFileName the logo URL. The partner's type is the
     * PartnerType key.
     */
    protected Partner toPartner(ProductFeatureGroupsResponse.PartnerProductFeature feature, PartnerType type) {
        String name;
        // Corporate and employer-rewards partners take the heading as their name; every other type
        // takes the name field.
        boolean isCorporate = type == PartnerType.CORPORATE || type == PartnerType.EMPLOYER_REWARDS;
        name = isCorporate ? feature.heading : feature.name;
        return new Partner(type.typeKey, feature.typeKey, name, feature.description, feature.longDescription, feature.logoFileName);
    }

    /**
     * Only NON_SMOKERS returns false, so PartnerListCallback stores that type's groups with an
     * empty name.
     */
    final boolean isFilterApplicable(PartnerType type) {
        return type != PartnerType.NON_SMOKERS;
    }

    /**
     * For NON_SMOKERS only a group named Stop Smoking passes, in any letter case; for every other
     * type all groups pass.
     */
    final boolean isVisibleFor(String groupName, PartnerType type) {
        if (type == PartnerType.NON_SMOKERS) {
            return groupName.equalsIgnoreCase("Stop Smoking");
        }
        return true;
    }

    /**
     * Path values come from the session; PartnerDetailCallback saves the returned reference under
     * partnerID.
     */
    public void loadPartnerDetails(long partnerID) {
        String bearer = store.getBearerHeader();
        Call<ProductFeatureEligibilityResponse> apiCall = api.getEligibilityContent(bearer, session.getPolicyId(), session.getCurrentPartyId(), session.getDisplayName(), new EligibilityRequest(partnerID));
        requestExecutor.enqueue(apiCall, new PartnerDetailCallback(this, partnerID));
    }

    /**
     * The body carries the type's key and today's date; PartnerListCallback filters, saves and
     * posts the response.
     */
    public void loadPartners(PartnerType type) {
        String bearer = store.getBearerHeader();
        Call<ProductFeatureGroupsResponse> apiCall = api.getPartnersByCategory(bearer, session.getPolicyId(), session.getCurrentPartyId(), buildRequest(type));
        requestExecutor.enqueue(apiCall, new PartnerListCallback(this, type));
    }

    public String getMembershipName() {
        return session.getEventDescription(session.getCurrentPartyId());
    }

    /**
     * Sends the same request as loadPartnerDetails, but the response is only checked, not saved,
     * and a PartnerDetailResult is posted.
     */
    public void checkPartnerEligibility(long featureKey) {
        String bearer = store.getBearerHeader();
        Call<ProductFeatureEligibilityResponse> apiCall = api.getEligibilityContent(bearer, session.getPolicyId(), session.getCurrentPartyId(), session.getDisplayName(), new EligibilityRequest(featureKey));
        requestExecutor.enqueue(apiCall, new ResultCallback<ProductFeatureEligibilityResponse, PartnerReference, PartnerDetailResult>() {
            @Override
            public void onSuccess(ProductFeatureEligibilityResponse body) {
                // An empty partnerURL posts GENERIC_ERROR and any other value posts SUCCESSFUL;
                // the URL itself is not passed on.
                if (body.productFeatureEligibilityContent.partnerURL.isEmpty()) {
                    postResult(RequestResult.GENERIC_ERROR);
                } else {
                    postResult(RequestResult.SUCCESSFUL);
                }
            }

            @Override
            PartnerDetailResult createErrorEvent(RequestResult result) {
                return new PartnerDetailResult(result);
            }

            @Override
            PartnerDetailResult createSuccessEvent(PartnerReference value) {
                return new PartnerDetailResult(value);
            }
        });
    }
}
