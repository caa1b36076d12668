/*
 * Forwards member details to the OtpNavigator and relays the outcome back to the view. Outcomes
 * arrive as RegistrationValidateMemberResult events on the EventBus. The listener hands each event
 * to the main-thread executor, which calls handleResult against the attached view. Calls must run
 * in the order init, attachView, start: init builds the listener that start subscribes, and every
 * handler uses the view. pause unsubscribes and cancels pending dispatches, so results arriving
 * while paused are not delivered.
 */
package com.taldeza.va.registration.identification;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.login.QaskEnvironmentConfigurator;

public class IdentificationPresenterImpl implements IdentificationPresenter {

    private final EventBus eventBus;
    private final MainThreadExecutor uiDispatcher;
    private final OtpNavigator gateway;
    private IdentificationView view;
    private EventListener<RegistrationValidateMemberResult> resultListener;

    public IdentificationPresenterImpl(EventBus eventBus, MainThreadExecutor uiDispatcher, OtpNavigator gateway, AppPreferences appPreferences, QaskEnvironmentConfigurator quas) {
        this.eventBus = eventBus;
        this.uiDispatcher = uiDispatcher;
        this.gateway = gateway;
    }

    @Override
    public void init(boolean freshlyCreated) {
        createResultListener();
    }

    private void unsubscribe() {
        eventBus.unsubscribe(RegistrationValidateMemberResult.class, resultListener);
        uiDispatcher.cancel();
    }

    private void subscribe() {
        eventBus.subscribe(RegistrationValidateMemberResult.class, resultListener);
    }

    private void dispatchResult(final RegistrationValidateMemberResult event) {
        // Running handleResult through the executor keeps view calls on the main thread, whatever
        // thread the bus delivers the event on.
        uiDispatcher.execute(() -> handleResult(event));
    }

    private void createResultListener() {
        resultListener = event -> dispatchResult(event);
    }

    /**
     * Results other than SUCCESSFUL, GENERIC_ERROR or CONNECTION_ERROR match no branch and leave
     * the loading state as it was.
     */
    private void handleResult(RegistrationValidateMemberResult event) {
        if (event.isSuccessful()) {
            hideLoading();
            view.onMemberValidated(event.getData().getContextId());
        } else if (event.getResult().equals(RequestResult.GENERIC_ERROR)) {
            hideLoading();
            view.showGenericError();
        } else if (event.getResult().equals(RequestResult.CONNECTION_ERROR)) {
            hideLoading();
            view.showConnectionError();
        }
    }

    protected void showLoading() {
        view.showLoading();
    }

    @Override
    public void validateMember(String referenceID, String email, String mobileNumber, String yearOfBirth) {
        // Loading is shown before the request is made; handleResult hides it when a matching
        // result event comes back.
        showLoading();
        gateway.openOtpRegistration(referenceID, email, mobileNumber, yearOfBirth);
    }

    @Override
    public void start() {
        subscribe();
    }

    protected void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause(boolean finishing) {
        unsubscribe();
    }

    @Override
    public void attachView(IdentificationView view) {
        this.view = view;
    }
}
