package com.taldeza.va.v2.form;

import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

/**
 * Form values for registration. Every field starts with empty text, so validation calls never
 * dereference null.
 */
public class RegistrationFormData {

    private EmailAddressField emailField = new EmailAddressField("");
    private Password insurerField = new Password("");
    private Password confirmEmailField = new Password("");
    private NonEmptyField dateField = new NonEmptyField("");
    private String dateString = "";
    private boolean dateParsed;

    public RegistrationFormData() {

    }

    public RegistrationFormData(EmailAddressField email, Password token, NonEmptyField dateOfBirthDisplay, String dateOfBirth) {
        this.emailField = email;
        this.insurerField = token;
        // A separate Password built from the token's current text. A later setText on one does not
        // change the other.
        this.confirmEmailField = new Password(token.getText());
        this.dateField = dateOfBirthDisplay;
        // dateParsed stays false here, so isDateValid is false until setDateOfBirth succeeds.
        this.dateString = dateOfBirth;
    }

    public boolean isDateValid() {
        return dateParsed;
    }

    public boolean isDateOfBirthValid() {
        return dateField.isValid();
    }

    public boolean isInsurerCodeValid() {
        return insurerField.isValidFormat();
    }

    public boolean isEmailValid() {
        return emailField.isValid();
    }

    /**
     * All four checks must pass. isDateValid is not part of this check.
     */
    public boolean isFormValid() {
        return isEmailValid() && isInsurerCodeValid() && emailsMatch() && isDateOfBirthValid();
    }

    public boolean emailsMatch() {
        // An empty confirm field always fails, whatever the other field holds.
        return !confirmEmailField.isEmpty() && confirmEmailField.equals(insurerField);
    }

    public boolean hasMismatch() {
        return !insurerField.equals(confirmEmailField);
    }

    public void setConfirmEmail(CharSequence confirmEmail) {
        confirmEmailField.setText(confirmEmail);
    }

    // Expects year/month/day; the date only counts as valid when it lies before today.
    public void setDateOfBirth(CharSequence dateOfBirth) {
        // Throws on null input, because toString is called directly.
        String dateText = dateOfBirth.toString();
        // Reset first so that any rejected or unparsable input leaves the date invalid.
        dateParsed = false;
        if (DateFormatHelper.matchesPattern(SdfStringFormat.YEAR_MONTH_DAY_SLASHED.patternForLocale(), dateText)) {
            String[] strings = dateText.split("/");
            // Parse failures are swallowed: dateParsed stays false and dateString keeps its
            // previous value.
            try {
                int year = Integer.parseInt(strings[0]);
                int month = Integer.parseInt(strings[1]);
                int day = Integer.parseInt(strings[2]);
                LocalDate date = new LocalDate(year, month, day);
                // dateString is updated even for today or a future date. Those still leave
                // dateParsed false.
                dateString = DateFormatHelper.formatIsoDate(date);
                dateParsed = date.isBefore(LocalDate.today());
            } catch (NumberFormatException ignore) {

            }
        }
    }

    public void setDateFieldText(CharSequence text) {
        dateField.setText(text);
    }

    public void setInsurerCode(CharSequence token) {
        insurerField.setText(token);
    }

    public void setEmail(CharSequence email) {
        emailField.setText(email);
    }

    public String getDateString() {
        return dateString;
    }

    public NonEmptyField getDateField() {
        return dateField;
    }

    public Password getInsurerField() {
        return insurerField;
    }

    public EmailAddressField getEmailField() {
        return emailField;
    }

    public Password getConfirmEmailField() {
        return confirmEmailField;
    }
}
