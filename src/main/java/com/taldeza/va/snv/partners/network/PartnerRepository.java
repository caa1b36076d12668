/*
 * Sends the partner-by-category request and reports its outcome as events on the shared EventBus
 * instead of return values. fetchPartners builds the request from the session's policy and party
 * ids plus today's date. It enqueues the request with this object as the callback. The callback
 * methods then post either a PartnerResponseEvent or an ApiResultEvent, which the presenter
 * listens for.
 */
package com.taldeza.va.snv.partners.network;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.snv.landing.repository.LandingRepository;
import com.taldeza.va.snv.partners.presentation.ApiResultEvent;
import com.taldeza.va.snv.partners.presentation.PartnerResponseEvent;
import com.taldeza.va.snv.shared.SnvConstants;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;
import retrofit2.Call;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PartnerRepository implements ResponseCallback<PartnerTypeResponse> {

    private PartnerApi api;
    private Call<PartnerTypeResponse> pendingCall;

    private LandingRepository landingRepository;
    private EventBus eventBus;

    /**
     * Formats the request's effective date. It is built once per repository with the non-locale
     * year-month-day dashed pattern.
     */
    private final SimpleDateFormat dateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());;

    private BearerAuthorization connectivity;
    private UserProfileStore userSession;
    private ItemListProvider userPreferences;
    private RequestExecutor requestExecutor;

    public PartnerRepository(RequestExecutor requestExecutor, PartnerApi api, LandingRepository landingRepository, EventBus eventBus, BearerAuthorization connectivity, UserProfileStore userProfileProvider, ItemListProvider userPreferencesProvider) {
        this.requestExecutor = requestExecutor;
        this.api = api;
        this.landingRepository = landingRepository;
        this.eventBus = eventBus;
        this.connectivity = connectivity;
        this.userSession = userProfileProvider;
        this.userPreferences = userPreferencesProvider;
    }

    /**
     * The effective date is the device's current date at call time in that pattern. The category
     * key is always 11.
     */
    private PartnerRequest createRequest() {
        String labAppointmentDate = dateFormat.format(new Date());
        return new PartnerRequest(labAppointmentDate, 11);
    }

    public void fetchPartners() {
        // Each call creates a new Call and overwrites pendingCall. The policy id fills the tenant
        // path segment and the current party id fills the partyId segment.
        pendingCall = api.getPartnersByCategory(connectivity.getBearerHeader(), userSession.getPolicyId(), userSession.getCurrentPartyId(), createRequest());
        requestExecutor.enqueue(pendingCall, this);
    }

    @Override
    public void onSuccess(PartnerTypeResponse response) {
        // The raw response is posted unchanged; the presenter does the mapping to PartnerSnapshot.
        eventBus.post(new PartnerResponseEvent(response));
    }

    @Override
    public void onAuthFailure() {
        // An auth failure is reported as CONNECTION_ERROR, so the presenter shows its connection
        // error rather than the generic one.
        eventBus.post(new ApiResultEvent(SnvConstants.SnvApiResult.CONNECTION_ERROR));

    }

    @Override
    public void onError(Exception e) {
        // Exception details are dropped; listeners only learn GENERIC_ERROR.
        eventBus.post(new ApiResultEvent(SnvConstants.SnvApiResult.GENERIC_ERROR));
    }

    @Override
    public void onServerError(String message, int statusCode) {
        // The message and status code are dropped, so to listeners a server error looks the same
        // as onError.
        eventBus.post(new ApiResultEvent(SnvConstants.SnvApiResult.GENERIC_ERROR));

    }
}
