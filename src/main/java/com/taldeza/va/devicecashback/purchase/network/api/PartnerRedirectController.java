/*
 * Sends the partner redirect POST for the current user and keeps the last call so its progress can
 * be checked. requestRedirect authorizes with a bearer value read from the profile store for the
 * current party and passes the policy id as the tenant. It then enqueues the call on the executor
 * with the caller's callback.
 */
package com.taldeza.va.devicecashback.purchase.network.api;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.devicecashback.purchase.network.model.PartnerRedirectPayload;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;

import retrofit2.Call;

public class PartnerRedirectController {
    private final RequestExecutor executor;
    private final ServiceGenerator serviceFactory;
    private final UserProfileStore session;

    private Call<String> call;

    public PartnerRedirectController(RequestExecutor executor, ServiceGenerator serviceFactory, UserProfileStore session) {
        this.executor = executor;
        this.serviceFactory = serviceFactory;
        this.session = session;
    }

    public void requestRedirect(ResponseCallback<String> callback, PartnerRedirectPayload.PartnerRedirectRequest request) {
        PartnerRedirectService service = serviceFactory.create(PartnerRedirectService.class);
        UserProfileStore userProfileStore = session;
        call = service.postPartnerRedirect(request,
                "Bearer " + userProfileStore.getEventDescription(userProfileStore.getCurrentPartyId()),
                session.getPolicyId());
        executor.enqueue(call, callback);
    }

    public boolean hasRedirectUrl(){
        // True only after requestRedirect has run and the executor still reports that call's
        // request, matched by its string form, as active.
        return call != null && executor.isActive(call.request().toString());
    }


}
