package com.taldeza.va.v2.field;

import com.taldeza.va.register.view.RegisterView;

/**
 * Per-field presenter. T is the model given to attachView. attachRegisterView takes the RegisterView.
 */
public interface FieldPresenter<T> {
    void attachRegisterView(RegisterView view);

    void attachView(T model);

    boolean isValid();

    void onTextChanged(CharSequence text);

    void clearError();

    int getMaxLength();

    int getErrorId();

    int getTitleId();

    int getHintId();

    int getErrorMessage();

    int getInputType();

    int getLabelId();
}
