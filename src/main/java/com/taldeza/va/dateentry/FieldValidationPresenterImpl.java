package com.taldeza.va.dateentry;

/**
 * Forwards every call to the view. setView must run first, since no method checks for a null view.
 */
public class FieldValidationPresenterImpl implements FieldValidationPresenter {

    private FieldValidationView view;

    @Override
    public boolean isValid(String pin) {
        return view.isValid(pin);
    }

    @Override
    public void showError() {
        view.showError();
    }

    @Override
    public void onNext() {
        view.proceed();
    }

    @Override
    public void onBack() {
        view.dismiss();
    }

    /**
     * Back, retry and cancel all just dismiss the view.
     */
    @Override
    public void onRetry() {
        view.dismiss();
    }

    @Override
    public void onCancel() {
        view.dismiss();
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void setView(FieldValidationView view) {
        this.view = view;
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void formatDate() {

    }

}
