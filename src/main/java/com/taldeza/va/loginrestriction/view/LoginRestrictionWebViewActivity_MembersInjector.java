package com.taldeza.va.loginrestriction.view;

import com.taldeza.va.dateentry.FieldValidationPresenter;

public final class LoginRestrictionWebViewActivity_MembersInjector {
    /**
     * Writes validationPresenter directly, so that field cannot be private.
     */
    public static void injectWebPresenter(LoginRestrictionWebViewActivity instance, FieldValidationPresenter presenter) {
        instance.validationPresenter = presenter;
    }
}
