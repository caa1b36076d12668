package com.taldeza.va.login;

import com.taldeza.va.ActivityNavigator;

/**
 * Static setters for the members of the login form that the component fills.
 */
public final class LoginFragmentInjector {
    public static void injectPresenter(BaseLoginFragment fragment, LoginPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectNavigator(BaseLoginFragment fragment, ActivityNavigator navigator) {
        fragment.navigator = navigator;
    }
}
