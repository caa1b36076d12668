package com.taldeza.va.login;

import android.os.Bundle;

import com.taldeza.va.base.BaseActivity;

/**
 * Hosts the login form. Credentials handed over in the extras (e.g. just registered) are signed
 * in with at once.
 */
public class LoginActivity extends BaseActivity {
    public static final String EXTRA_USERNAME = "EMAIL_Address";
    public static final String EXTRA_PASSWORD = "PASSWORD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectLoginActivity(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LoginFragment())
                    .commitNow();
        }
    }
}
