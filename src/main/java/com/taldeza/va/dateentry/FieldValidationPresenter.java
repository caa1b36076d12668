package com.taldeza.va.dateentry;

import com.taldeza.va.base.Presenter;

/**
 * Presenter whose validation and error display are both handed to its view.
 */
public interface FieldValidationPresenter extends Presenter<FieldValidationPresenter.FieldValidationView> {

    boolean isValid(String value);

    void showError();

    void onNext();

    void onBack();

    void onRetry();

    void onCancel();

    public interface FieldValidationView extends Presenter.ActionListener {

        /** True when the page the web view is asked to open ends the flow. */
        boolean shouldOverrideUrl(String url);

        void finishWithResult();
    }
}
