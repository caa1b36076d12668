package com.taldeza.va.v2.form;

import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

/**
 * Form values for registration with an insurer code: email, insurer code, date of birth and the
 * password twice. Every field starts with empty text, so validation calls never dereference null.
 */
public class RegistrationFormData {
    private EmailAddressField emailField = new EmailAddressField("");
    private NonEmptyField insurerCodeField = new NonEmptyField("");
    private NonEmptyField dateField = new NonEmptyField("");
    private Password passwordField = new Password("");
    private Password confirmPasswordField = new Password("");
    private String dateString = "";
    private boolean dateParsed;

    public RegistrationFormData() {
    }

    /** A copy for one request; the date keeps the form's parsed (ISO) value. */
    public RegistrationFormData(EmailAddressField email, NonEmptyField insurerCode, String dateOfBirth, Password password) {
        this.emailField = email;
        this.insurerCodeField = insurerCode;
        this.dateString = dateOfBirth;
        this.passwordField = password;
        this.confirmPasswordField = new Password(password.getText());
    }

    public boolean isDateValid() {
        return dateParsed;
    }

    public boolean isInsurerCodeValid() {
        return insurerCodeField.isValid();
    }

    public boolean isPasswordValid() {
        return passwordField.isValidFormat();
    }

    public boolean isEmailValid() {
        return emailField.isValid();
    }

    public boolean isFormValid() {
        // The date of birth is not part of this check: it is sent when given.
        return isEmailValid() && isInsurerCodeValid() && isPasswordValid() && passwordsMatch();
    }

    public boolean passwordsMatch() {
        // An empty confirm field always fails, whatever the other field holds.
        return !confirmPasswordField.isEmpty() && confirmPasswordField.equals(passwordField);
    }

    // Expects year/month/day; the date only counts as valid when it lies before today.
    public void setDateOfBirth(CharSequence dateOfBirth) {
        String dateText = dateOfBirth.toString();
        dateField.setText(dateText);
        // Reset first so that any rejected or unparsable input leaves the date invalid.
        dateParsed = false;
        if (DateFormatHelper.matchesPattern(SdfStringFormat.YEAR_MONTH_DAY_SLASHED.patternForLocale(), dateText)) {
            String[] strings = dateText.split("/");
            try {
                LocalDate date = new LocalDate(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]));
                dateParsed = date.isBefore(LocalDate.today());
                dateString = dateParsed ? DateFormatHelper.formatIsoDate(date) : "";
            } catch (NumberFormatException ignore) {
            }
        }
    }

    public void setEmail(CharSequence email) {
        emailField.setText(email);
    }

    public void setInsurerCode(CharSequence insurerCode) {
        insurerCodeField.setText(insurerCode);
    }

    public void setPassword(CharSequence password) {
        passwordField.setText(password);
    }

    public void setConfirmPassword(CharSequence password) {
        confirmPasswordField.setText(password);
    }

    public EmailAddressField getEmailField() {
        return emailField;
    }

    public NonEmptyField getInsurerCodeField() {
        return insurerCodeField;
    }

    public NonEmptyField getDateOfBirthField() {
        return dateField;
    }

    public Password getPasswordField() {
        return passwordField;
    }

    public Password getConfirmPasswordField() {
        return confirmPasswordField;
    }

    public CharSequence getUsername() {
        return emailField.getText();
    }

    public CharSequence getPassword() {
        return passwordField.getText();
    }

    public CharSequence getInsurerCode() {
        return insurerCodeField.getText();
    }

    /** The date of birth as sent (year-month-day), empty until a date was parsed. */
    public String getBornOn() {
        return dateString;
    }
}
