/*
 * Sends a password change through the remote source and turns the callback outcome into a
 * ChangePasswordEvent posted on the event bus. On success it also stores tokens in the session.
 * Results reach the presenter only through the bus, so a listener has to be registered for
 * ChangePasswordEvent before the response arrives.
 */
package com.taldeza.va.settings;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;
import com.taldeza.va.networking.model.ChangePasswordResponse;
import com.taldeza.va.networking.parsing.ErrorParser;
import com.taldeza.va.requests.ResponseCallback;

public class ChangePasswordInteractor implements ChangePasswordCallback {

    private final ChangePasswordRemoteSource changePasswordService;
    private final EventBus eventBus;
    private final SessionManager sessionStore;
    private final BearerAuthorization tokenProvider;

    public ChangePasswordInteractor(SessionManager sessionStore,
                                    ChangePasswordRemoteSource changePasswordService,
                                    EventBus eventBus,
                                    BearerAuthorization tokenProvider) {

        this.sessionStore = sessionStore;
        this.changePasswordService = changePasswordService;
        this.eventBus = eventBus;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void onPasswordChangeRequested(Password oldPassword,
                                          Password newPassword,
                                          EmailField emailField,
                                          BearerAuthorization tokenProvider) {
        changePasswordService.changePassword(oldPassword, newPassword, emailField, new ResponseCallback<ChangePasswordResponse>() {
            @Override
            public void onSuccess(ChangePasswordResponse response) {
                String newAccessToken = response.newAccessToken;
                // The qualified this is needed because the tokenProvider parameter shadows the
                // field. The current bearer header, with its "Bearer " prefix removed, is stored
                // as the first token beside the new access token.
                String refreshToken = ChangePasswordInteractor.this.tokenProvider.getBearerHeader().replace("Bearer ", "");
                sessionStore.saveTokens(refreshToken, newAccessToken);
                eventBus.post(new ChangePasswordEvent(ChangePasswordEvent.EventType.CHANGE_PASSWORD_SUCCESS));
            }

            // Auth failures and thrown errors both map to CHANGE_PASSWORD_FAILED, which the
            // presenter shows as a generic error.
            @Override
            public void onAuthFailure() {
                eventBus.post(new ChangePasswordEvent(ChangePasswordEvent.EventType.CHANGE_PASSWORD_FAILED));
            }

            @Override
            public void onError(Exception e) {
                eventBus.post(new ChangePasswordEvent(ChangePasswordEvent.EventType.CHANGE_PASSWORD_FAILED));
            }

            @Override
            public void onServerError(String errorResponse, int errorCode) {
                // Status 423 or business code 40000 means a locked account, and business codes
                // above 40001 mean repeated auth failure. Anything else, including 40001, is a
                // single auth error. For example, a 400 with code 40002 posts
                // SUCCESSIVE_AUTH_FAILURE, while a 400 with code 40001 posts AUTH_ERROR.
                ErrorParser errorParser = new ErrorParser(errorResponse);
                int businessErrorCode = errorParser.getErrorCode();
                if (errorCode == 423 || businessErrorCode == 40000) {
                    eventBus.post(new ChangePasswordEvent(ChangePasswordEvent.EventType.CHANGE_PASSWORD_LOCKED_ACCOUNT));
                } else if (businessErrorCode > 40001) {
                    eventBus.post(new ChangePasswordEvent(ChangePasswordEvent.EventType.CHANGE_PASSWORD_SUCCESSIVE_AUTH_FAILURE));
                } else {
                    eventBus.post(new ChangePasswordEvent(ChangePasswordEvent.EventType.CHANGE_PASSWORD_AUTH_ERROR));
                }
            }
        });
    }
}
