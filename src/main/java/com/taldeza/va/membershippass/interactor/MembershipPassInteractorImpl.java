/*
 * Fetches the membership pass and reports the outcome on the event bus. execute starts a load
 * through MembershipPassLoader, passing itself as the callback, and the loader's request executor
 * later calls one of the four callback methods. A successful response is first written to
 * PassRepository and then posted with SUCCESSFUL. Each failure path posts a MembershipPassEvent
 * with no response. Every post uses the same REQUEST_MEMBERSHIP_PASS_STATUS event type, so
 * listeners tell outcomes apart only by the request result.
 */
package com.taldeza.va.membershippass.interactor;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.membershippass.MembershipPassEvent;
import com.taldeza.va.membershippass.model.MembershipPassResponse;
import com.taldeza.va.membershippass.service.MembershipPassLoader;
import com.taldeza.va.membershippass.store.PassRepository;
import com.taldeza.va.requests.ResponseCallback;

public class MembershipPassInteractorImpl implements MembershipPassInteractor, ResponseCallback<MembershipPassResponse> {

    private MembershipPassLoader loader;
    private final EventBus eventBus;
    private final NetworkMonitor connectivity;
    private PassRepository repository;

    public MembershipPassInteractorImpl(MembershipPassLoader loader, EventBus eventBus, NetworkMonitor connectivity, PassRepository repository) {
        this.loader = loader;
        this.eventBus = eventBus;
        this.connectivity = connectivity;
        this.repository = repository;
    }

    @Override
    public boolean execute() {
        // With no connection nothing is requested and no event is posted, so listeners keep their
        // current data.
        if (connectivity.isConnected())
            loader.loadMembershipPass(this);
        // The return value does not report whether a request was started; it is true in both
        // branches.
        return true;
    }

    @Override
    public void onSuccess(MembershipPassResponse profileImageResponse) {
        // The pass is saved before the event is posted, so a listener that reads PassRepository on
        // this event finds the new pass.
        repository.savePass(profileImageResponse);
        eventBus.post(new MembershipPassEvent(profileImageResponse, MembershipPassRequestResult.SUCCESSFUL, MembershipPassEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS));
    }

    @Override
    public void onError(Exception exception) {
        eventBus.post(new MembershipPassEvent(MembershipPassRequestResult.GENERIC_ERROR, MembershipPassEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS));
    }


    @Override
    public void onAuthFailure() {
        // An auth failure is reported as CONNECTION_ERROR, not as a distinct result.
        eventBus.post(new MembershipPassEvent(MembershipPassRequestResult.CONNECTION_ERROR, MembershipPassEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS));
    }

    @Override
    public void onServerError(String message, int statusCode) {
        eventBus.post(new MembershipPassEvent(MembershipPassRequestResult.GENERIC_ERROR, MembershipPassEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS));
    }
}
