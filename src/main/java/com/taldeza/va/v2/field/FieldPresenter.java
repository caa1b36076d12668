package com.taldeza.va.v2.field;

import com.taldeza.va.register.view.RegisterView;

/**
 * Per-field presenter. T is the model given to attachView. attachView2 takes the RegisterView.
 */
public interface FieldPresenter<T> {
    void attachView2(RegisterView view);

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
