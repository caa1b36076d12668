/*
 * Keeps the registration form, validates it and submits it, then turns the server's reply into a
 * RegistrationRequestResult. Setters fill a RegistrationFormData. submitRegistration sends a copy
 * of it through RegistrationCall, passing this object as the callback. The callbacks store the
 * result under synchronization, then publish RegistrationSucceededEvent or RegistrationFailedEvent
 * on the EventBus. The getters return live views over the same form, so the UI and the submission
 * always see the same values.
 */
package com.taldeza.va.register.interactor;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.networking.parsing.ErrorParser;
import com.taldeza.va.v2.RegistrationCall;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.RegistrationFormData;
import com.taldeza.va.v2.form.TextValueBase;
import com.taldeza.va.requests.ResponseCallback;

public abstract class AbstractRegistrationInteractor implements RegistrationInteractor, ResponseCallback<String> {
    private final EventBus eventBus;
    private final RegistrationCall connectivityChecker;
    protected final RegistrationFormData form;
    private QaskEnvironmentConfigurator loginRequestFactory;
    /**
     * Starts as NONE until a callback arrives. It is read and written only through synchronized
     * methods, so a result stored from a callback is visible to a reader on another thread.
     */
    private RegistrationInteractor.RegistrationRequestResult requestResult = RegistrationInteractor.RegistrationRequestResult.NONE;

    public AbstractRegistrationInteractor(AppPreferences appPreferences, EventBus eventBus, RegistrationCall connectivityChecker, QaskEnvironmentConfigurator loginRequestFactory) {
        this.eventBus = eventBus;
        this.connectivityChecker = connectivityChecker;
        this.loginRequestFactory = loginRequestFactory;
        // Each interactor owns a fresh, empty form.
        form = new RegistrationFormData();
    }

    @Override
    public void submitRegistration() {
        // Submits only when isConnectionUnavailable, which returns hasValidResponse, is false and
        // the form is valid. Otherwise nothing is sent, no event is published and the stored
        // result stays as it was.
        if (!isConnectionUnavailable() && isFormValid()) {
            EmailAddressField harrassEmailField = loginRequestFactory.resolveEnvironmentRequest(form.getEmailField());

            // The copy holds only the email field (after resolveEnvironmentRequest), insurer code,
            // date of birth and password. The confirmation field is left out.
            connectivityChecker.sendRegistration(this, new RegistrationFormData(
                    harrassEmailField,
                    form.getInsurerCodeField(),
                    form.getBornOn(),
                    form.getPasswordField()));
        }
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure is reported to subscribers as a connection error.
        publishResult(RegistrationRequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onServerError(String errorMessage, int httpErrorCode) {
        RegistrationRequestResult result;
        final String message = new ErrorParser(errorMessage).getMessage();

        // HTTP status gives the first guess: 400 or 404 mean an invalid email or insurer code, 409
        // means already registered, and anything else is a generic error.
        if (httpErrorCode == 400 || httpErrorCode == 404) {
            result = RegistrationRequestResult.INVALID_EMAIL_INSURER_CODE_ERROR;
        } else if (httpErrorCode == 409) {
            result = RegistrationRequestResult.ALREADY_REGISTERED_ERROR;
        } else {
            result = RegistrationRequestResult.GENERIC_ERROR;
        }

        // Codes in the parsed message override the status. For example, a 400 whose message
        // contains "40010" becomes DATE_OF_BIRTH_NOT_MATCHED. "40010" is checked first, so a
        // message with both codes resolves to that result.
        if (message.contains("40010")) {
            result = RegistrationRequestResult.DATE_OF_BIRTH_NOT_MATCHED;
        } else if (message.contains("40011")) {
            result = RegistrationRequestResult.DATE_OF_BIRTH_EMPTY;
        }

        publishResult(result);
    }

    @Override
    public void onSuccess(String s) {
        // The result is set before the event is published, so a subscriber that calls
        // getRequestResult already sees SUCCESSFUL.
        setRequestResult(RegistrationRequestResult.SUCCESSFUL);
        eventBus.publish(new RegistrationInteractor.RegistrationSucceededEvent());
    }

    @Override
    public void onError(Exception e) {
        publishResult(RegistrationRequestResult.GENERIC_ERROR);
    }

    private void publishResult(RegistrationInteractor.RegistrationRequestResult result) {
        // Stores the result before publishing, so listeners that query getRequestResult get the
        // same value the event carries.
        setRequestResult(result);
        eventBus.publish(new RegistrationFailedEvent(result));
    }

    private synchronized void setRequestResult(RegistrationInteractor.RegistrationRequestResult requestResult) {
        this.requestResult = requestResult;
    }

    @Override
    public synchronized RegistrationInteractor.RegistrationRequestResult getRequestResult() {
        return requestResult;
    }

    @Override
    public boolean isFormValid() {
        return form.isFormValid();
    }

    @Override
    public boolean isConnectionUnavailable() {
        return connectivityChecker.hasValidResponse();
    }

    @Override
    public RegistrationInteractor.EmailAddress getEmailAddress() {
        // The anonymous view reads the form each time getText is called, so it reflects later
        // setEmailAddress calls.
        return new RegistrationInteractor.EmailAddress() {
            @Override
            public CharSequence getText() {
                return form.getEmailField().getText();
            }
        };
    }

    @Override
    public void setEmailAddress(CharSequence emailAddress) {
        form.setEmail(emailAddress);
    }

    @Override
    public RegistrationInteractor.InsurerCode getInsurerCode() {
        return new RegistrationInteractor.InsurerCode() {
            @Override
            public CharSequence getText() {
                return form.getInsurerCodeField().getText();
            }
        };
    }

    @Override
    public void setInsurerCode(CharSequence insurerCode) {
        form.setInsurerCode(insurerCode);
    }

    @Override
    public RegistrationInteractor.DateOfBirth getDateOfBirth() {
        return new RegistrationInteractor.DateOfBirth() {
            @Override
            public CharSequence getText() {
                return form.getDateOfBirthField().getText();
            }
        };
    }

    @Override
    public void setDateOfBirthField(CharSequence date) {
        form.setDateOfBirth(date);
    }

    @Override
    public RegistrationInteractor.Password getPassword() {
        return new RegistrationInteractor.Password() {
            @Override
            public CharSequence getText() {
                return form.getPasswordField().getText();
            }
        };
    }

    @Override
    public void setPassword(CharSequence password) {
        form.setPassword(password);
    }

    @Override
    public RegistrationInteractor.ConfirmPassword getConfirmPassword() {
        return new RegistrationInteractor.ConfirmPassword() {
            @Override
            public CharSequence getText() {
                return form.getConfirmPasswordField().getText();
            }
        };
    }

    @Override
    public void setConfirmPassword(CharSequence password) {
        form.setConfirmPassword(password);
    }

    @Override
    public boolean hasEmailError() {
        return !form.isEmailValid();
    }

    @Override
    public boolean hasInsurerCodeError() {
        return !form.isInsurerCodeValid();
    }

    @Override
    public boolean hasDateOfBirthError() {
        return !form.isDateValid();
    }

    @Override
    public boolean hasPasswordError() {
        return !form.isPasswordValid();
    }

    /**
     * Reports whether the password and its confirmation differ, using passwordsMatch.
     */
    @Override
    public boolean hasTermsError() {
        return !form.passwordsMatch();
    }

    /**
     * Returns the form's own field object, so edits through it change the form that gets
     * submitted.
     */
    @Override
    public TextValueBase getEmailInput() {
        return form.getEmailField();
    }

    @Override
    public TextValueBase getPasswordInput() {
        return form.getPasswordField();
    }
}
