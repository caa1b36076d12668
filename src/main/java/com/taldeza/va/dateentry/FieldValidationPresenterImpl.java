package com.taldeza.va.dateentry;

/**
 * Forwards every call to the view; each way out of the flow finishes it with its result.
 * setView must run first, since no method checks for a null view.
 */
public class FieldValidationPresenterImpl implements FieldValidationPresenter {

    private FieldValidationView view;

    @Override
    public boolean isValid(String pin) {
        return view.shouldOverrideUrl(pin);
    }

    @Override
    public void showError() {
        view.finishWithResult();
    }

    @Override
    public void onNext() {
        view.finishWithResult();
    }

    @Override
    public void onBack() {
        view.finishWithResult();
    }

    /**
     * Back, retry and cancel all just end the flow.
     */
    @Override
    public void onRetry() {
        view.finishWithResult();
    }

    @Override
    public void onCancel() {
        view.finishWithResult();
    }

    @Override
    public void stop() {

    }

    @Override
    public void setView(FieldValidationView view) {
        this.view = view;
    }

    @Override
    public void init(boolean loading) {

    }

    @Override
    public void pause(boolean enabled) {

    }

    @Override
    public void start() {

    }

}
