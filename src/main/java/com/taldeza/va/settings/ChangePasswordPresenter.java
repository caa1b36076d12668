/*
 * Validates the three password inputs, passes a valid change to the interactor, and turns the
 * ChangePasswordEvents posted back on the bus into view calls. attachView must run before start,
 * because start calls the view and registers this presenter on the bus. onVisibilityChanged
 * unregisters it on any visibility change. Authentication errors are counted across attempts so
 * that a repeat is shown differently from the first.
 */
package com.taldeza.va.settings;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

public class ChangePasswordPresenter<UserInterface extends ChangePasswordContract.ChangePasswordView> extends AbstractPresenter<UserInterface> implements ChangePasswordContract<UserInterface>, EventListener<ChangePasswordEvent> {
    public final EventBus eventBus;
    private final ChangePasswordCallback interactor;
    private final SessionManager sessionStore;
    private final BearerAuthorization tokenProvider;
    public final EmailField changePasswordRequest = new EmailField("");
    private Password newPassword;
    private Password oldPassword;
    private Password confirmNewPassword;
    /**
     * Counts AUTH_ERROR events for the life of this presenter; only recordAuthError changes it,
     * and nothing here resets it.
     */
    private volatile int authErrorCount;

    public ChangePasswordPresenter(ChangePasswordCallback interactor,
                                   SessionManager sessionStore,
                                   EventBus eventBus,
                                   BearerAuthorization tokenProvider) {
        this.interactor = interactor;
        this.sessionStore = sessionStore;
        this.eventBus = eventBus;
        this.tokenProvider = tokenProvider;
    }

    private synchronized void recordAuthError(ChangePasswordEvent event) {
        if (event.getType() == ChangePasswordEvent.EventType.CHANGE_PASSWORD_AUTH_ERROR) {
            authErrorCount++;
        }
    }

    @Override
    public void changePassword(String oldPw, String newPw, String confirmPw) {
        // Each call builds fresh Password objects, so the objects already handed to the interactor
        // are not modified by later calls.
        oldPassword = new Password("");
        newPassword = new Password("");
        confirmNewPassword = new Password("");

        // Password policy check; the result is currently not used
        boolean newPasswordMatches =
                confirmPw.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{12,}$");

        oldPassword.setText(oldPw);
        newPassword.setText(newPw);
        confirmNewPassword.setText(confirmPw);

        // When the new password is empty, the confirmation is also flagged if it is blank, so both
        // field errors show at once. The old password is never checked for emptiness.
        if (newPassword.isEmpty()) {
            view.showNewPasswordEmpty();

            if (confirmNewPassword.isEmpty()) {
                view.showConfirmPasswordEmpty();
            }

            return;
        }

        if (confirmNewPassword.isEmpty()) {
            view.showConfirmPasswordEmpty();

            return;
        }

        // Only identical texts go ahead. Loading is shown and the inputs are cleared before the
        // request, and the session's language code is put in changePasswordRequest, which is
        // passed as the emailField argument.
        if (!newPassword.getText().equals(confirmNewPassword.getText())) {
            view.showPasswordsMismatch();
        } else {
            view.showLoading();
            view.clearInputs();

            changePasswordRequest.setText(sessionStore.getLanguageCode());
            interactor.onPasswordChangeRequested(oldPassword, newPassword, changePasswordRequest, tokenProvider);
        }
    }

    @Override
    public void setActive(boolean isActive) {
        super.setActive(isActive);
    }

    @Override
    public void start() {
        super.start();
        eventBus.register(ChangePasswordEvent.class, this);
        view.hideLoading();
    }

    @Override
    public void attachView(UserInterface view) {
        this.view = view;
    }

    /**
     * hideLoading runs for every event received, so the spinner opened by changePassword closes
     * whatever the outcome. The count is updated before the branch, so the second AUTH_ERROR
     * already sees 2 and shows the successive-error message, while the first shows a generic
     * error.
     */
    @Override
    public void onEvent(ChangePasswordEvent event) {
        view.hideLoading();
        recordAuthError(event);

        if (event.getType() == ChangePasswordEvent.EventType.CHANGE_PASSWORD_SUCCESS) {
            view.showPasswordChanged(newPassword.toString());
            view.showSuccessScreen();
        } else if (event.getType() == ChangePasswordEvent.EventType.CHANGE_PASSWORD_AUTH_ERROR) {
            if (authErrorCount > 1) {
                view.showSuccessiveAuthError();
            } else {
                view.showGenericError();
            }
        } else if (event.getType() == ChangePasswordEvent.EventType.CHANGE_PASSWORD_FAILED) {
            view.showGenericError();
        } else if (event.getType() == ChangePasswordEvent.EventType.CHANGE_PASSWORD_LOCKED_ACCOUNT){
            view.showAccountLocked();
        } else if (event.getType() == ChangePasswordEvent.EventType.CHANGE_PASSWORD_SUCCESSIVE_AUTH_FAILURE) {
            view.showSuccessiveAuthError();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        eventBus.unregister(ChangePasswordEvent.class, this);
    }
}
