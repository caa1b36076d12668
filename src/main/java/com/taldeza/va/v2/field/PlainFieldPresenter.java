/*
 * Presents the plain field and also acts as a change listener: onChanged updates the register
 * view's progress and message from isValid. Text goes to the interactor's plain value. After
 * attach or each change, the model shows the validation error or the date picker depending on
 * canRegister.
 */
package com.taldeza.va.v2.field;

import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.view.RegisterView;
import com.taldeza.va.register.view.RegistrationView;

public class PlainFieldPresenter extends BaseFieldPresenter<RegistrationView, RegistrationInteractor> implements FieldChangeListener, FieldValidity {

    public PlainFieldPresenter(Builder builder) {
        super(builder);
    }

    /**
     * When the field is valid, the message is cleared to empty; otherwise progress is hidden and
     * the message is left as it is.
     */
    @Override
    public void onChanged() {
        // The view must already be attached through attachRegisterView before any change arrives.
        if (isValid()) {
            view.showProgress();
            view.showMessage("");
        } else {
            view.hideProgress();
        }
    }

    @Override
    public boolean isValid() {
        // Unlike the other fields, validity is asked of the interactor directly rather than taken
        // as the absence of an error.
        return touched && interactor.isPlainFieldValid();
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
        return interactor.getPlainFieldValue().getText();
    }

    protected void setText(CharSequence text) {
        interactor.setPlainFieldValue(text);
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
     * Extends the raw builder, so its setters take plain Object values for the model and the
     * interactor.
     */
    public static class Builder extends BaseFieldPresenter.FieldPresenterBuilder {
        @Override
        public FieldPresenter build() {
            return new PlainFieldPresenter(this);
        }
    }
}
