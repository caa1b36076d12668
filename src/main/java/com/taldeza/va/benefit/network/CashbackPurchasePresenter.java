/*
 * Builds a nested purchase registration from a CashbackSummary, posts it to the
 * registerProductPurchased endpoint, and reports the outcome to a PurchaseRegistrationListener.
 * registerCashbackPurchase stores the caller's listener, builds the request body, and enqueues the
 * call with this presenter as the ResponseCallback. Each callback method then forwards a result to
 * that stored listener. The one date string in the summary is parsed once per output format: it
 * becomes a zoned timestamp for the top level and the action history, and a date-only value for
 * the purchase item. The retailer reference comes from the first entry in the BenefitRepository.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.devicecashback.summary.CashbackSummary;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;

/**
 * Acts as its own response callback, so one presenter serves one outstanding request at a time
 * through the shared listener field.
 */
public class CashbackPurchasePresenter implements ResponseCallback<String> {
    private final RequestExecutor requestQueue;
    private final PurchaseRegistrationService service;
    private final UserProfileStore userSession;
    private final BearerAuthorization tenantConfig;
    /**
     * Only read by getRetailerReference.
     */
    private BenefitRepository productRepository;
    /**
     * Null until registerCashbackPurchase runs; a second registration before the first one answers
     * redirects both outcomes to the newer listener.
     */
    private PurchaseRegistrationListener listener;

    /**
     * The Z pattern letter writes a numeric offset such as +0100 after the seconds.
     */
    private SimpleDateFormat isoDateTimeFormat = DateUtils.createOffsetDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    /**
     * Parses the summary's date text; both outgoing date strings come from this parse.
     */
    private SimpleDateFormat displayDateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_DAYOFWEEKSHORT_DAY_MONTHFULL_YEAR_SPACED.getPattern());
    private SimpleDateFormat dateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());

    public CashbackPurchasePresenter(RequestExecutor requestQueue, PurchaseRegistrationService service, UserProfileStore userSession, BearerAuthorization tenantConfig, BenefitRepository productRepository) {
        this.requestQueue = requestQueue;
        this.service = service;
        this.userSession = userSession;
        this.tenantConfig = tenantConfig;
        this.productRepository = productRepository;
    }

    /**
     * A failed date parse does not abort the build: both date strings stay "", so the top-level
     * actionOn, the item actionOn and the history eventOccurredOn are sent as empty strings. All
     * type and role keys are fixed literals; only the summary fields, the session party id and the
     * retailer reference vary.
     */
    private PurchaseRegistration buildPurchaseRegistration(CashbackSummary summary) {
        PurchaseRegistration registration = new PurchaseRegistration();
        String actionDateTime = "";
        String actionDate = "";
        try {
            // The JVM default zone ID is appended in square brackets, giving text shaped like
            // <date>T<time>+0100[Europe/London].
            String localisedTimeZone = TimeZone.getDefault().getID();
            // If this parse throws, the next line is skipped, so actionDate also stays "".
            actionDateTime = isoDateTimeFormat.format(displayDateFormat.parse(summary.amount)) + "[" + localisedTimeZone + "]";
            actionDate = dateFormat.format(displayDateFormat.parse(summary.amount));
        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
        registration.actionOn = actionDateTime;
        // Fixed top-level instruction keys; the purchase item sets its own instruction keys
        // further down.
        registration.instructionReference = 2;
        registration.instructionTypeKey = 1;
        registration.purchaseDetails = new PurchaseRegistration.PurchaseDetails();
        registration.purchaseDetails.productKey = 35;
        // Three references in fixed order: invoiceRef under key 2, manufacturer under key 4 and
        // the repository reference under key 9.
        registration.purchaseDetails.purchaseReferences = new PurchaseRegistration.PurchaseReference[3];
        registration.purchaseDetails.purchaseReferences[0] = new PurchaseRegistration.PurchaseReference();
        registration.purchaseDetails.purchaseReferences[0].purchaseReferenceTypeKey = 2;
        registration.purchaseDetails.purchaseReferences[0].purchaseReference = summary.invoiceRef;

        registration.purchaseDetails.purchaseReferences[1] = new PurchaseRegistration.PurchaseReference();
        registration.purchaseDetails.purchaseReferences[1].purchaseReferenceTypeKey = 4;
        registration.purchaseDetails.purchaseReferences[1].purchaseReference = summary.manufacturer;

        registration.purchaseDetails.purchaseReferences[2] = new PurchaseRegistration.PurchaseReference();
        registration.purchaseDetails.purchaseReferences[2].purchaseReferenceTypeKey = 9;
        // May be "" when the repository holds no entries.
        registration.purchaseDetails.purchaseReferences[2].purchaseReference = getRetailerReference();

        // A single total amount. Its value is the summary's serialNumber string, and the same
        // string is used again for the item's RetailAmount.
        registration.purchaseDetails.amounts = new PurchaseRegistration.PurchaseAmount[1];
        registration.purchaseDetails.amounts[0] = new PurchaseRegistration.PurchaseAmount();
        registration.purchaseDetails.amounts[0].typeKey = 1;
        registration.purchaseDetails.amounts[0].typeCode = "TotalRetailAmount";
        registration.purchaseDetails.amounts[0].value = summary.serialNumber;

        // Two parties: the current user's party id with role key 1, and a fixed literal value with
        // role key 2.
        registration.purchaseDetails.parties = new PurchaseRegistration.PartyReference[2];
        registration.purchaseDetails.parties[0] = new PurchaseRegistration.PartyReference();
        registration.purchaseDetails.parties[0].referenceTypeKey = 1;
        registration.purchaseDetails.parties[0].partyRoleTypeKey = 1;
        registration.purchaseDetails.parties[0].referenceValue = String.valueOf(userSession.getCurrentPartyId());

        registration.purchaseDetails.parties[1] = new PurchaseRegistration.PartyReference();
        registration.purchaseDetails.parties[1].referenceTypeKey = 11;
        registration.purchaseDetails.parties[1].partyRoleTypeKey = 2;
        registration.purchaseDetails.parties[1].referenceValue = "Acme";

        // One line item with quantity 1, described by deviceId, with its productKey taken from the
        // summary's status field.
        registration.purchaseDetails.purchaseItems = new PurchaseRegistration.PurchaseItem[1];
        registration.purchaseDetails.purchaseItems[0] = new PurchaseRegistration.PurchaseItem();
        registration.purchaseDetails.purchaseItems[0].actionOn = actionDate;
        registration.purchaseDetails.purchaseItems[0].qualifiesForDiscount = true;
        registration.purchaseDetails.purchaseItems[0].instructionTypeKey = 1;
        registration.purchaseDetails.purchaseItems[0].instructionReference = 6;
        registration.purchaseDetails.purchaseItems[0].description = summary.deviceId;
        registration.purchaseDetails.purchaseItems[0].productKey = summary.status;
        registration.purchaseDetails.purchaseItems[0].quantity = 1;

        // fill in amounts
        registration.purchaseDetails.purchaseItems[0].amounts = new PurchaseRegistration.PurchaseAmount[1];
        registration.purchaseDetails.purchaseItems[0].amounts[0] = new PurchaseRegistration.PurchaseAmount();
        registration.purchaseDetails.purchaseItems[0].amounts[0].typeKey = 8;
        registration.purchaseDetails.purchaseItems[0].amounts[0].typeCode = "RetailAmount";
        registration.purchaseDetails.purchaseItems[0].amounts[0].value = summary.serialNumber;

        // fill in purchase item references
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences = new PurchaseRegistration.PurchaseItemReference[3];
        // invoiceRef is sent twice, under item reference keys 3 and 1, with manufacturer under key
        // 4 between them.
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[0] = new PurchaseRegistration.PurchaseItemReference();
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[0].typeKey = 3;
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[0].purchaseItemReference = summary.invoiceRef;

        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[1] = new PurchaseRegistration.PurchaseItemReference();
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[1].typeKey = 4;
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[1].purchaseItemReference = summary.manufacturer;

        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[2] = new PurchaseRegistration.PurchaseItemReference();
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[2].typeKey = 1;
        registration.purchaseDetails.purchaseItems[0].purchaseItemReferences[2].purchaseItemReference = summary.invoiceRef;

        // One history entry that reuses the same zoned timestamp as the top-level actionOn.
        registration.purchaseDetails.purchaseActionHistory = new PurchaseRegistration.PurchaseActionHistory[1];
        registration.purchaseDetails.purchaseActionHistory[0] = new PurchaseRegistration.PurchaseActionHistory();
        registration.purchaseDetails.purchaseActionHistory[0].eventOccurredOn = actionDateTime;
        registration.purchaseDetails.purchaseActionHistory[0].typeKey = 1;

        return registration;
    }

    /**
     * Returns the reference of the first stored attachment and ignores the others; a null or empty
     * list yields "" instead of failing.
     */
    private String getRetailerReference() {
        List<PhotoAttachment> all = productRepository.getAll();
        if (all != null && !all.isEmpty())
            return all.get(0).getReference();
        return "";
    }

    /**
     * The response body is ignored; any success is reported as a plain registration.
     */
    @Override
    public void onSuccess(String response) {
        listener.onPurchaseRegistered();
    }

    /**
     * The listener is stored before the call is enqueued, so it is in place when a callback fires.
     * The summary must be non-null because the build reads its fields directly. The session's
     * policy id fills the tenantId path segment, and a bearer header is fetched for every call.
     */
    public void registerCashbackPurchase(final CashbackSummary summary, PurchaseRegistrationListener listener) {
        this.listener = listener;
        PurchaseRegistration registration = buildPurchaseRegistration(summary);
        Call<String> apiCall = service.registerProductPurchased(tenantConfig.getBearerHeader(), userSession.getPolicyId(), registration);
        requestQueue.enqueue(apiCall, this);
    }

    /**
     * An authentication failure is passed on as CONNECTION_ERROR, not as a separate auth type.
     */
    @Override
    public void onAuthFailure() {
        listener.onRequestFailed(RequestFailedEvent.Type.CONNECTION_ERROR);
    }

    /**
     * The exception itself is dropped; only the generic type reaches the listener.
     */
    @Override
    public void onError(Exception exception) {
        listener.onRequestFailed(RequestFailedEvent.Type.GENERIC_ERROR);
    }

    /**
     * The server's description and status code are dropped.
     */
    @Override
    public void onServerError(String errorDescription, int responseCode) {
        listener.onRequestFailed(RequestFailedEvent.Type.GENERIC_ERROR);
    }
}
