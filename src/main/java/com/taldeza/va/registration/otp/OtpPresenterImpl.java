/*
 * Drives the OTP screen: each submission shows loading and hands off to the OtpService, whose
 * results come back as events on the bus. Listeners built in init are registered in start and
 * removed in pause, so init must run before start. Each event is re-dispatched through the
 * main-thread executor, then hides loading and shows the context id, the insurer code or an error
 * on the view, which must be attached before any submit or result.
 */
package com.taldeza.va.registration.otp;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.login.QaskEnvironmentConfigurator;

public class OtpPresenterImpl implements OtpPresenter{

    private final EventBus resultBus;
    private final MainThreadExecutor uiDispatcher;
    private final OtpService interactor;
    private OtpView view;
    private EventListener<OtpValidationResult> validateOtpListener;
    private EventListener<MemberValidationResult> validateMemberListener;


    public OtpPresenterImpl(final EventBus resultBus, MainThreadExecutor uiDispatcher,
                            OtpService interactor, AppPreferences appPreferences, QaskEnvironmentConfigurator environmentConfigurator) {
        this.resultBus = resultBus;
        this.uiDispatcher = uiDispatcher;
        this.interactor = interactor;
    }

    private void onMemberValidated(final MemberValidationResult result) {
        // View updates go through uiDispatcher rather than running on whatever thread the bus
        // delivers on.
        uiDispatcher.execute(() -> handleMemberResult(result));
    }

    /**
     * Only SUCCESSFUL, GENERIC_ERROR and CONNECTION_ERROR are handled, and any other result leaves
     * loading shown; getData is non-null on success because the interactor posts SUCCESSFUL only
     * with a response.
     */
    private void handleMemberResult(MemberValidationResult result) {
        if (result.isSuccessful()) {
            hideLoading();
            view.showContextId(result.getData().getContextId());
        } else if (result.getResult().equals(RequestResult.GENERIC_ERROR)) {
            hideLoading();
            view.showGenericError();
        } else if (result.getResult().equals(RequestResult.CONNECTION_ERROR)) {
            hideLoading();
            view.showConnectionError();
        }
    }
    private void subscribe() {
        // Registers the fields set by createListeners, which are still null if init has not run.
        resultBus.register(OtpValidationResult.class, validateOtpListener);
        resultBus.register(MemberValidationResult.class, validateMemberListener);

    }

    private void unsubscribe() {
        resultBus.unregister(OtpValidationResult.class, validateOtpListener);
        resultBus.unregister(MemberValidationResult.class, validateMemberListener);

        // Also calls cancel on the main-thread dispatcher once both listeners are removed.
        uiDispatcher.cancel();
    }

    private void onOtpValidated(final OtpValidationResult registrationResult) {

        uiDispatcher.execute(() -> handleOtpResult(registrationResult));
    }

    private void createListeners() {
        validateOtpListener = result -> onOtpValidated(result);
        validateMemberListener = result -> onMemberValidated(result);

    }

    /**
     * Same mapping as handleMemberResult, except that success shows the insurer code from the OTP
     * response.
     */
    private void handleOtpResult(OtpValidationResult result) {
        if (result.isSuccessful()) {
            hideLoading();
            view.showInsurerCode(result.getData().getInsurerCode());
        } else if (result.getResult().equals(RequestResult.GENERIC_ERROR)) {
            hideLoading();
            view.showGenericError();
        } else if (result.getResult().equals(RequestResult.CONNECTION_ERROR)) {
            hideLoading();
            view.showConnectionError();
        }
    }
    /**
     * Loading is shown before the request, and each result the handlers recognise hides it again.
     */
    @Override
    public void submitMember(String email,String insurance,String membershipNumber, String dob) {
        showLoading();
        interactor.resendOtp(email,insurance,membershipNumber, dob);
    }

    @Override
    public void init(boolean isChangingConfiguration) {
        createListeners();
    }

    @Override
    public void start() {
        subscribe();
    }

    @Override
    public void attachView(OtpView view) {
        this.view = view;
    }


    protected void showLoading() {
        view.showLoading();
    }

    protected void hideLoading() {
        view.hideLoading();
    }
    @Override
    public void submitOtp(String otp,int contextId) {
        showLoading();
        interactor.verifyOtp(otp,contextId);
    }

    @Override
    public void pause(boolean isChangingConfiguration) {
        // Listeners are unregistered on every pause, so results posted while paused do not reach
        // this presenter.
        unsubscribe();
    }

    @Override
    public void stop() {

    }
}
