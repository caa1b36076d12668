/*
 * Presents the required field, the one whose isRequired returns true. Text goes to the
 * interactor's required value, and the model shows the validation error or the date picker
 * depending on canRegister. The builder's listener is notified after each change.
 */
package com.taldeza.va.v2.field;

import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.view.RegisterView;
import com.taldeza.va.register.view.RegistrationView;

public class RequiredFieldPresenter extends BaseFieldPresenter<RegistrationView, RegistrationInteractor> implements FieldValidity {

    public RequiredFieldPresenter(Builder builder) {
        super(builder);
    }

    @Override
    public boolean isValid() {
        // Example: before clearError, touched is false, so the field is invalid even with no
        // interactor error; afterwards validity follows hasRequiredFieldError.
        return touched && !interactor.hasRequiredFieldError();
    }

    @Override
    public void attachRegisterView(RegisterView view) {
        this.view = view;
        // The register view first shows the interactor's stored text, so a view attached again
        // shows the earlier input.
        view.showMessage(getDisplayText());
        if (interactor.canRegister()) {
            model.showValidationError();
        } else {
            model.showDatePicker();
        }
    }

    @Override
    public void onTextChanged(CharSequence text) {
        // Null text is stored as empty.
        text = text == null ? "" : text;
        setText(text);
        if (interactor.canRegister()) {
            model.showValidationError();
        } else {
            model.showDatePicker();
        }

        if (listener != null) {
            listener.onChanged();
        }
    }

    protected CharSequence getDisplayText() {
        return interactor.getRequiredFieldValue().getText();
    }

    protected void setText(CharSequence text) {
        interactor.setRequiredFieldValue(text);
    }

    @Override
    public void attachView(RegistrationView model) {
        this.model = model;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    public static class Builder extends BaseFieldPresenter.FieldPresenterBuilder {
        @Override
        public FieldPresenter build() {
            return new RequiredFieldPresenter(this);
        }
    }
}
