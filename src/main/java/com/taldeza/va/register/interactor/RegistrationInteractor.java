package com.taldeza.va.register.interactor;

import com.taldeza.va.v2.form.TextValue;
import com.taldeza.va.v2.form.TextValueBase;

/**
 * Holds the registration form (email, insurer code, date of birth, password twice) and sends it.
 * The outcome is kept (getRequestResult) and posted: RegistrationSucceededEvent or
 * RegistrationFailedEvent. The form fields are also reachable under the names the field
 * presenters use (plain = confirmation, required = insurer code, date, listened = password, text =
 * email).
 */
public interface RegistrationInteractor {
    enum RegistrationRequestResult {
        NONE, SUCCESSFUL, GENERIC_ERROR, CONNECTION_ERROR, INVALID_EMAIL_INSURER_CODE_ERROR, ALREADY_REGISTERED_ERROR,
        DATE_OF_BIRTH_NOT_MATCHED, DATE_OF_BIRTH_EMPTY
    }

    class RegistrationSucceededEvent {
    }

    class RegistrationFailedEvent {
        private final RegistrationRequestResult result;

        public RegistrationFailedEvent(RegistrationRequestResult result) {
            this.result = result;
        }

        public RegistrationRequestResult getResult() {
            return result;
        }
    }

    interface EmailAddress extends TextValue {
    }

    interface InsurerCode extends TextValue {
    }

    interface DateOfBirth extends TextValue {
    }

    interface Password extends TextValue {
    }

    interface ConfirmPassword extends TextValue {
    }

    void submitRegistration();

    RegistrationRequestResult getRequestResult();

    boolean isFormValid();

    /** True while a registration request is under way. */
    boolean isConnectionUnavailable();

    EmailAddress getEmailAddress();

    void setEmailAddress(CharSequence emailAddress);

    InsurerCode getInsurerCode();

    void setInsurerCode(CharSequence insurerCode);

    DateOfBirth getDateOfBirth();

    void setDateOfBirthField(CharSequence date);

    Password getPassword();

    void setPassword(CharSequence password);

    ConfirmPassword getConfirmPassword();

    void setConfirmPassword(CharSequence password);

    boolean hasEmailError();

    boolean hasInsurerCodeError();

    boolean hasDateOfBirthError();

    boolean hasPasswordError();

    boolean hasTermsError();

    /** The entered email and password as the navigator saves them for the login. */
    TextValueBase getEmailInput();

    TextValueBase getPasswordInput();

    default boolean canRegister() {
        return isFormValid();
    }

    default boolean isRegistering() {
        return isConnectionUnavailable();
    }

    default void register() {
        submitRegistration();
    }

    default TextValue getPlainFieldValue() { return getConfirmPassword(); }

    default void setPlainFieldValue(CharSequence text) { setConfirmPassword(text); }

    default boolean isPlainFieldValid() { return !hasTermsError(); }

    default TextValue getRequiredFieldValue() { return getInsurerCode(); }

    default void setRequiredFieldValue(CharSequence text) { setInsurerCode(text); }

    default boolean hasRequiredFieldError() { return hasInsurerCodeError(); }

    default TextValue getDateValue() { return getDateOfBirth(); }

    default void setDateValue(CharSequence text) { setDateOfBirthField(text); }

    default boolean hasDateError() { return hasDateOfBirthError(); }

    default TextValue getListenedFieldValue() { return getPassword(); }

    default void setListenedFieldValue(CharSequence text) { setPassword(text); }

    default boolean hasListenedFieldError() { return hasPasswordError(); }

    default TextValue getTextFieldValue() { return getEmailAddress(); }

    default void setTextFieldValue(CharSequence text) { setEmailAddress(text); }

    default boolean hasTextFieldError() { return hasEmailError(); }
}
