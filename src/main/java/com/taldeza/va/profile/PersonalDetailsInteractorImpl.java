/*
 * Carries out profile operations: photo upload, email change and new-email verification. It
 * reports outcomes by publishing PersonalDetailsEvent or ProfilePlaceholder events on the EventBus
 * rather than returning values. The email calls are asynchronous; their ResponseCallback handlers
 * turn success, auth failure, exceptions and server errors into event types. A successful email
 * change also updates the stored tokens and credentials before the success event is published.
 */
package com.taldeza.va.profile;

import android.net.Uri;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.ProfilePhotoUploader;
import com.taldeza.va.attachments.ReferenceData;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;
import com.taldeza.va.networking.model.PersonalDetailsResponse;
import com.taldeza.va.networking.parsing.ErrorParser;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDetailsInteractorImpl implements PersonalDetailsInteractor {
    private final PersonalDetailsRepository api;
    protected final EventBus eventBus;
    protected final UserProfileStore session;
    protected final ProfilePhotoUploader profileRepository;
    private final BearerAuthorization tokenStore;
    protected final AppPreferences userStore;

    public PersonalDetailsInteractorImpl(PersonalDetailsRepository api, EventBus eventBus, UserProfileStore session, ProfilePhotoUploader profileRepository,
                                         BearerAuthorization tokenStore, AppPreferences userStore) {
        this.api = api;
        this.eventBus = eventBus;
        this.session = session;
        this.profileRepository = profileRepository;
        this.tokenStore = tokenStore;
        this.userStore = userStore;
    }

    @Override
    public void uploadPhoto(Uri pictureUri, String filesDirPath, byte[] photoBytes) {
            // The event is published before the upload, so listening presenters check for a local
            // photo at once.
            eventBus.publish(new ProfilePlaceholder());
            // The URI's string form is used to look up a ReferenceData in the session. That data
            // is sent with the bytes and the current party id.
            ReferenceData eventStatus = session.getEventStatus(pictureUri.toString());
            profileRepository.uploadProfilePhoto(eventStatus, photoBytes, session.getCurrentPartyId());
    }

    @Override
    public void changeEmail(EmailField emailAddress, EmailField newEmailAddress, Password password) {
        this.api.changeEmail(emailAddress, newEmailAddress, password, new ResponseCallback<PersonalDetailsResponse.ChangeEmailResponse>() {
            @Override
            public void onSuccess(PersonalDetailsResponse.ChangeEmailResponse s) {
                final String newAccessToken = s.newAccessToken;
                // The current bearer header without its "Bearer " prefix is saved as the first
                // token and the response's new access token as the second; for example, "Bearer
                // abc" gives "abc".
                String token = tokenStore.getBearerHeader().replace("Bearer ", "");
                String newRefreshToken = token;
                String currentAccessToken = newAccessToken;
                session.saveTokens(newRefreshToken, currentAccessToken);
                session.saveCredentials(emailAddress.toString(), newEmailAddress.toString());
                userStore.setPasswordHash(newEmailAddress.toString());
                // Published last, so listeners see the tokens and credentials already updated.
                eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.CHANGE_EMAIL_SUCCESS));
            }

            @Override
            public void onAuthFailure() {
                // An auth failure and any exception both map to the same failed event.
                eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.CHANGE_EMAIL_FAILED));
            }

            @Override
            public void onError(Exception e) {
                eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.CHANGE_EMAIL_FAILED));
            }

            @Override
            public void onServerError(String serverErrorBodyMessage, int serverErrorCode) {
                // The internal code from the error body decides the event. 40000 maps to the
                // locked-account event and 40001 to the auth error event. Anything above 40001,
                // such as 40002, maps to the successive-final event, and anything below 40000 maps
                // to the auth error event.
                ErrorParser errorParser = new ErrorParser(serverErrorBodyMessage);
                int internalErrorCode = errorParser.getInternalErrorCode();
                if (internalErrorCode == 40000) {
                    eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.CHANGE_EMAIL_AUTH_LOCKED_ACCOUNT));
                } else if (internalErrorCode == 40001) {
                    eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.CHANGE_EMAIL_AUTH_ERROR));
                } else if (internalErrorCode > 40001) {
                    eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.CHANGE_EMAIL_AUTH_SUCCESSIVE_FINAL));
                } else {
                    eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.CHANGE_EMAIL_AUTH_ERROR));
                }
            }
        });
    }

    @Override
    public void verifyNewEmail(EmailField newEmailAddress) {
        api.verifyNewEmail(newEmailAddress, new ResponseCallback<PersonalDetailsResponse.VerifyResponse>() {
            @Override
            public void onSuccess(PersonalDetailsResponse.VerifyResponse response) {
                // A successful response publishes VERIFY_EMAIL_EXISTING. VERIFY_EMAIL_OK comes
                // only from the server-error path below.
                eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.VERIFY_EMAIL_EXISTING));
            }

            @Override
            public void onAuthFailure() {
                eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.VERIFY_EMAIL_FAILED));
            }

            @Override
            public void onError(Exception e) {
                eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.VERIFY_EMAIL_FAILED));
            }

            @Override
            public void onServerError(String serverErrorBodyMessage, int serverErrorCode) {
                // The code stays 0 when the body is not JSON, has no "errors" array, or the array
                // is empty, because getJSONObject(0) then throws. Code 0 fails the check below and
                // leads to VERIFY_EMAIL_FAILED.
                int code = 0;
                try {
                    JSONObject errorJson = new JSONObject(serverErrorBodyMessage);
                    JSONArray errorsArray = errorJson.getJSONArray("errors");
                    code = errorsArray.getJSONObject(0).optInt("code", 0);
                } catch (JSONException e) {
                    AppLog.logWarnException("VAException", e);
                }

                // Both conditions must hold. For example, HTTP 400 with code 30163 publishes
                // VERIFY_EMAIL_OK, while HTTP 409 with the same code publishes
                // VERIFY_EMAIL_FAILED.
                if (serverErrorCode == 400 && isVerifyEmailErrorCode(code)) {
                    eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.VERIFY_EMAIL_OK));
                } else {
                    eventBus.publish(new PersonalDetailsEvent(PersonalDetailsEvent.EventType.VERIFY_EMAIL_FAILED));
                }
            }
        });
    }

    /**
     * True only for the two listed internal codes.
     */
    public boolean isVerifyEmailErrorCode(int internalErrorCode) {
        return (internalErrorCode == 30163 || internalErrorCode == 30164);
    }
}
