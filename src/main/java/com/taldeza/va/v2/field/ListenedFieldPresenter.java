/*
 * Presents the listened field. Text goes into the interactor's listened value, the model shows the
 * validation error or the date picker depending on canRegister, and the change listener captured
 * at build time is notified. Unlike the other fields, the listener is kept in its own final field;
 * Builder.build passes it in from the builder's listener.
 */
package com.taldeza.va.v2.field;

import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.view.RegisterView;
import com.taldeza.va.register.view.RegistrationView;

public class ListenedFieldPresenter extends BaseFieldPresenter<RegistrationView, RegistrationInteractor> implements FieldValidity {
    /**
     * The same object as the builder's listener, held final so later changes to the inherited
     * listener field do not affect notifications.
     */
    private final FieldChangeListener capturedListener;

    @Override
    public boolean isValid() {
        // Valid only once touched and with no error reported by the interactor for this field.
        return touched && !interactor.hasListenedFieldError();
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
        interactor.setListenedFieldValue(text);
        if (interactor.canRegister()) {
            model.showValidationError();
        } else {
            model.showDatePicker();
        }

        // Read into a local before the null check; a null listener is skipped.
        FieldChangeListener listener = capturedListener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    protected CharSequence getDisplayText() {
        return interactor.getListenedFieldValue().getText();
    }

    protected void setText(CharSequence text) {
        // setText notifies the listener; onTextChanged stores the value directly and notifies once.
        interactor.setListenedFieldValue(text);

        FieldChangeListener listener = capturedListener;
        if (listener != null) {
            listener.onChanged();
        }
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
     * Private: instances come only from Builder.build.
     */
    private ListenedFieldPresenter(Builder builder, FieldChangeListener capturedListener) {
        super(builder);
        this.capturedListener = capturedListener;
    }

    public static class Builder extends BaseFieldPresenter.FieldPresenterBuilder<RegistrationView, RegistrationInteractor> {
        @Override
        public FieldPresenter build() {
            return new ListenedFieldPresenter(this, this.listener);
        }
    }
}
