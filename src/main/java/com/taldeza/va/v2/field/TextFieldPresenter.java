/*
 * Presents the text field. Text goes to the interactor's text value, the model shows the
 * validation error or the date picker depending on canRegister, and any listener from the builder
 * is notified once per change. Validity needs clearError first and no text error from the
 * interactor.
 */
package com.taldeza.va.v2.field;

import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.view.RegisterView;
import com.taldeza.va.register.view.RegistrationView;

public class TextFieldPresenter extends BaseFieldPresenter<RegistrationView, RegistrationInteractor> implements FieldValidity {

    /**
     * Private; instances are built through Builder, which passes itself as the source of settings.
     */
    private TextFieldPresenter(Builder builder) {
        super(builder);
    }

    @Override
    public boolean isValid() {
        return touched && !interactor.hasTextFieldError();
    }

    @Override
    public void attachRegisterView(RegisterView view) {
        this.view = view;
        view.showMessage(getDisplayText());
        if (interactor.canRegister()) {
            model.showValidationError();
        } else {
            model.showDatePicker();
        }
    }

    @Override
    public void onTextChanged(CharSequence text) {
        // Null is replaced by empty text before storing.
        setText(text == null ? "" : text);
        if (interactor.canRegister()) {
            model.showValidationError();
        } else {
            model.showDatePicker();
        }

        if (listener!= null) {
            listener.onChanged();
        }
    }

    protected CharSequence getDisplayText() {
        return interactor.getTextFieldValue().getText();
    }

    protected void setText(CharSequence text) {
        interactor.setTextFieldValue(text);
    }

    @Override
    public void attachView(RegistrationView model) {
        this.model = model;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    /**
     * Typed with the field's view and interactor, so setInteractor takes a RegistrationInteractor.
     */
    public static class Builder extends BaseFieldPresenter.FieldPresenterBuilder<RegistrationView, RegistrationInteractor> {

        @Override
        public FieldPresenter build() {
            return new TextFieldPresenter(this);
        }
    }
}
