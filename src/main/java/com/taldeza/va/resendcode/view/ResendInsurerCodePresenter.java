/*
 * Drives the email field of the resend-code screen. Text changes are written into the interactor,
 * the screen's callbacks are told whether the email is valid, and a change listener then
 * re-evaluates submit state. That listener is this presenter unless one is already set. attachView
 * must run before attachRegisterView or onTextChanged, because both dereference callbacks.
 */
package com.taldeza.va.resendcode.view;

import com.taldeza.va.v2.field.BaseFieldPresenter;
import com.taldeza.va.v2.field.FieldChangeListener;
import com.taldeza.va.v2.field.FieldPresenter;
import com.taldeza.va.register.view.RegisterView;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;

public class ResendInsurerCodePresenter extends BaseFieldPresenter<ResendInsurerCodeView.Callbacks, ResendInsurerCodeInteractor> implements FieldChangeListener {
    private ResendInsurerCodeView.Callbacks callbacks;
    public ResendInsurerCodePresenter(FieldPresenterBuilder<ResendInsurerCodeView.Callbacks, ResendInsurerCodeInteractor> builder) {
        super(builder);
        // The base class may already hold a listener, and only when none is set does this
        // presenter listen to itself.
        if (this.listener == null) {
            this.listener = this;
        }
    }

    @Override
    public void onChanged() {
        // The register view shows progress while submission is possible and hides it otherwise.
        if (canSubmit()) view.showProgress();
        else view.hideProgress();
    }

    public boolean canSubmit() {
        // Submission needs non-empty text and input in the interactor; for example, an empty
        // string fails on length before hasInput is asked.
        return getEmail() != null && getEmail().length() > 0 && this.interactor.hasInput();
    }

    @Override
    public void attachRegisterView(RegisterView view) {
        this.view = view;

        view.showMessage(getEmail());

        if (this.interactor.isReady()) callbacks.enableSubmitButton();
        else callbacks.disableSubmitButton();
    }

    @Override
    public void onTextChanged(CharSequence s) {
        // A null change is stored as an empty string.
        setEmail(s == null ? "" : s);

        if (this.interactor.isReady()) callbacks.showValidEmail();
        else callbacks.showInvalidEmail();

        if (this.listener != null) this.listener.onChanged();
    }

    protected CharSequence getEmail() {
        return this.interactor.getTextSource().getText();
    }

    protected void setEmail(CharSequence s) {
        this.interactor.setInput(s);
    }

    @Override
    public void attachView(ResendInsurerCodeView.Callbacks view) {
        this.callbacks = view;
    }

    @Override
    public boolean isValid() {
        return canSubmit();
    }

    public static class Builder extends FieldPresenterBuilder<ResendInsurerCodeView.Callbacks, ResendInsurerCodeInteractor> {
        @Override
        public FieldPresenter build() {
            return new ResendInsurerCodePresenter(this);
        }
    }
}
