/*
 * Presents the date field. Typed text is stored in the interactor's date value and also kept as
 * previousText. After attach or each change, the model shows the validation error or the date
 * picker depending on canRegister. isValid needs the field touched, no interactor date error, and
 * a kept text that differs from the format hint.
 */
package com.taldeza.va.v2.field;

import com.taldeza.tawVitality.R;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.view.RegisterView;
import com.taldeza.va.register.view.RegistrationView;

public class DateFieldPresenter extends BaseFieldPresenter<RegistrationView, RegistrationInteractor> implements FieldValidity {
    /**
     * Null until the first setText, which keeps isValid false before any typing.
     */
    private String previousText;

    private void notifyChanged() {
        if (interactor.canRegister()) {
            model.showValidationError();
        } else {
            model.showDatePicker();
        }
    }

    @Override
    public boolean isValid() {
        // Text equal to the date format hint does not count as an entered date.
        String currentText = view.getString(R.string.common_date_format_yyyymmdd_2197);
        boolean hasErrors = interactor.hasDateError();
        boolean changed = previousText != null && !previousText.equals(currentText);
        return touched && !hasErrors && changed;
    }

    @Override
    public void attachRegisterView(RegisterView view) {
        this.view = view;
        view.showMessage(getDisplayText());
        notifyChanged();
    }

    @Override
    public void onTextChanged(CharSequence text) {
        // Null becomes empty text, so the toString call in setText never receives null.
        text = text == null ? "" : text;
        setText(text);
        if (interactor.canRegister()) {
            model.showValidationError();
        } else {
            model.showDatePicker();
        }

        // The listener comes from the builder and may be absent.
        if (listener != null) {
            listener.onChanged();
        }
    }

    protected CharSequence getDisplayText() {
        return interactor.getDateValue().getText();
    }

    protected void setText(CharSequence text) {
        interactor.setDateValue(text);
        this.previousText = text.toString();
    }

    @Override
    public void attachView(RegistrationView model) {
        this.model = model;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    protected DateFieldPresenter() {
        super(null);
    }
}
