/*
 * Presents the create-login-details step. registerUser shows loading and hands the details to the
 * interactor, whose outcome returns as a success or failure event on the bus. Both handlers defer
 * their work through the task runner, so view updates run there and a cancel drops them. Listeners
 * are built in init, added in start and removed in pause, so init must run before start.
 * attachView must run before registerUser, since the view is used without a null check.
 */
package com.taldeza.va.registration.createlogindetails;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

public class CreateLoginDetailsPresenterImpl implements CreateLoginDetailsPresenter {
    private final EventBus eventBus;
    private final CreateLoginDetailsInteractor interactor;
    /**
     * Runs the deferred view updates and is cancelled on every pause.
     */
    private final Cancellable taskRunner;
    private CreateLoginDetailsView view;
    private EventListener<CreateLoginDetailsInteractor.RegistrationFailedEvent> registrationErrorHandler;
    private EventListener<CreateLoginDetailsInteractor.RegistrationSuccessEvent> registrationSuccessHandler;

    public CreateLoginDetailsPresenterImpl(EventBus eventBus,
                                        CreateLoginDetailsInteractor interactor,
                                        Cancellable taskRunner) {
        this.eventBus = eventBus;
        this.interactor = interactor;
        this.taskRunner = taskRunner;
    }

    @Override
    public void init(boolean isFirstTimeInitialisation) {
        createListeners();
    }

    @Override
    public void start() {
        subscribe();
    }

    @Override
    public void pause(boolean isFinishing) {
        unsubscribe();
    }

    @Override
    public void stop() {

    }

    @Override
    public void attachView(CreateLoginDetailsView view) {
        this.view = view;
    }

    /**
     * Listeners are removed before the cancel, so an event arriving during pause cannot queue work
     * after the runner is cancelled.
     */
    private void unsubscribe() {
        eventBus.removeEventListener(CreateLoginDetailsInteractor.RegistrationSuccessEvent.class, registrationSuccessHandler);
        eventBus.removeEventListener(CreateLoginDetailsInteractor.RegistrationFailedEvent.class, registrationErrorHandler);
        taskRunner.cancel();
    }

    private void subscribe() {
        eventBus.addEventListener(CreateLoginDetailsInteractor.RegistrationSuccessEvent.class, registrationSuccessHandler);
        eventBus.addEventListener(CreateLoginDetailsInteractor.RegistrationFailedEvent.class, registrationErrorHandler);
    }

    private void showRegistrationError(CreateLoginDetailsInteractor.RegistrationRequestResult result) {
        // Only GENERIC_ERROR and CONNECTION_ERROR show a message. NONE and SUCCESSFUL fall
        // through, which leaves only the hideLoading call in onRegistrationError.
        switch (result) {
            case GENERIC_ERROR:
                view.showRegistrationError();
                break;
            case CONNECTION_ERROR:
                view.showConnectionError();
                break;
        }
    }


    private void onRegistrationError(CreateLoginDetailsInteractor.RegistrationFailedEvent response) {
        showRegistrationError(response.getRequestResult());
        view.hideLoading();
    }

    private void onRegistrationSuccess(CreateLoginDetailsInteractor.RegistrationSuccessEvent response) {
        taskRunner.execute(this::notifyLoginDetailsCreated);
    }

    private void createListeners() {
        registrationSuccessHandler = this::onRegistrationSuccess;
        // A failure passes through postRegistrationResponse to reach the task runner. A success
        // reaches it through onRegistrationSuccess.
        registrationErrorHandler = this::postRegistrationResponse;
    }

    private void notifyLoginDetailsCreated() {
        view.navigateToNextStep();
    }

    private void postRegistrationResponse(CreateLoginDetailsInteractor.RegistrationFailedEvent response) {
        taskRunner.execute(() -> onRegistrationError(response));
    }

    @Override
    public void registerUser(String username, String password, Integer questionId, String answer) {
        view.showLoading();
        // questionId fills the interactor's insurerCode and answer fills its bornOn.
        // String.valueOf turns a null questionId into the text "null" rather than throwing.
        interactor.register(username, password, String.valueOf(questionId), answer);
    }
}
