/*
 * Final registration screen: it reads the email and password passed in its intent and forwards
 * them to the login screen when the login action is tapped.
 */
package com.taldeza.va.registration.success;

import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class SuccessActivity extends BaseActivity {

    private String email = "";
    private String password = "";

    public void navigateToOutLoginTapped(View view) {
        navigator.navigateToLoginWithCredentials(this, email, password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, which replaces the empty default.
            email = getIntent().getStringExtra("EMAIL_Address");
            password = getIntent().getStringExtra("PASSWORD");
        }
    }
}
