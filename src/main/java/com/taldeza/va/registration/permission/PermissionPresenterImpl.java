/*
 * Drives the permission step: setPermission shows loading and hands the choice to the interactor,
 * whose outcome comes back as events on the event bus. Calls must follow the lifecycle order:
 * attachView and init first, then start to register the observers, and later pause to unregister
 * them and cancel queued work. A success event marks the permission as set, and an error result
 * picks a message. Both then hide loading.
 */
package com.taldeza.va.registration.permission;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

public class PermissionPresenterImpl implements PermissionPresenter {
    private final EventBus eventBus;
    private final PermissionInteractor interactor;
    private final Cancellable taskRunner;
    /**
     * Both observers stay null until init calls createObservers, so init must run before start
     * registers them on the bus.
     */
    private EventListener<PermissionInteractor.PermissionResult> errorObserver;
    private EventListener<PermissionInteractor.PermissionSuccess> successObserver;
    private PermissionPresenter.PermissionView listener;


    public PermissionPresenterImpl(EventBus eventBus,
                                PermissionInteractor interactor,
                                Cancellable taskRunner) {
        this.eventBus = eventBus;
        this.interactor = interactor;
        this.taskRunner = taskRunner;
    }

    @Override
    public void setPermission(boolean isPermission) {
        // Needs attachView first because listener is used right away. Loading stays visible until
        // a success or error event hides it.
        listener.showLoading();
        interactor.setPermission(isPermission);
    }

    private void onSuccess() {
        listener.onPermissionSet();
        listener.hideLoading();
    }

    private void createObservers() {
        successObserver = this::onSuccessEvent;
        errorObserver = this::onErrorEvent;
    }

    private void onSuccessEvent(PermissionInteractor.PermissionSuccess event) {
        // Bus callbacks never touch the view directly. taskRunner runs them, and pause cancels
        // anything still queued there.
        taskRunner.execute(() -> onSuccess());
    }

    private void onErrorEvent(PermissionInteractor.PermissionResult result) {
        taskRunner.execute(() -> handleRegistrationResult(result));
    }

    @Override
    public void start() {
        registerEvents();
    }

    @Override
    public void init(boolean isRecreating) {
        createObservers();
    }

    @Override
    public void stop() {

    }

    @Override
    public void attachView(PermissionPresenter.PermissionView listener) {
        this.listener = listener;
    }

    @Override
    public void pause(boolean isFinishing) {
        unregisterEvents();
    }


    private void handleRegistrationResult(PermissionInteractor.PermissionResult event) {
        showRegistrationError(event.getResult());
        listener.hideLoading();
    }

    private void unregisterEvents() {
        eventBus.unregister(PermissionInteractor.PermissionSuccess.class, successObserver);
        eventBus.unregister(PermissionInteractor.PermissionResult.class, errorObserver);
        taskRunner.cancel();
    }

    private void registerEvents() {
        eventBus.register(PermissionInteractor.PermissionSuccess.class, successObserver);
        eventBus.register(PermissionInteractor.PermissionResult.class, errorObserver);
    }

    private void showRegistrationError(PermissionInteractor.RegistrationRequestResult result) {
        switch (result) {
            case CONNECTION_ERROR:
                listener.showConnectionError();
                break;
            case GENERIC_ERROR:
                listener.showGenericError();
                break;
            // Any other result shows no message, though handleRegistrationResult still hides the
            // loading state.
            default:
                break;
        }
    }

}
