package com.taldeza.va.wellnessdevices.linking.privacypolicy;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

/**
 * The data-sharing policy shown before a partner device is linked (extra "deviceDetailParcel").
 * Agreeing starts the link; the partner's sign-in address goes back to the caller as "PartnerLink",
 * and a consent without one (the phone's own health platforms) as an empty result.
 */
public class WellnessDevicesPrivacyPolicyActivity extends BaseActivity implements PrivacyPolicyView.PrivacyPolicyActions {
    /** Filled by PrivacyPolicyInjector. */
    EventBus eventBus;
    PrivacyPolicyView presenter;
    private WebView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        navigator.getWellnessDevicesInjector().injectPrivacyPolicyActivity(this);
        setContentView(R.layout.activity_wd_privacy_policy);
        getActionBarWithTitleRes(R.string.data_and_privacy_policy_title_123).setDisplayHomeAsUpEnabled(true);
        content = findViewById(R.id.wvRoot);
        presenter.attachView(this);
        presenter.setDevice(getIntent().getParcelableExtra("deviceDetailParcel"));
        getButtonBar().setForwardClickListener(presenter::onAgreeClicked);
        presenter.loadTerms();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        presenter.setActive(true);
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        presenter.setActive(false);
        super.onPause();
    }

    @Override
    public void showTerms(String terms) {
        content.loadDataWithBaseURL(null, terms, "text/html", "utf-8", null);
    }

    @Override
    public void showConsent() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /** The link answer: the partner's sign-in address. */
    @Override
    public void showError(String partnerLink) {
        setResult(RESULT_OK, new Intent().putExtra("PartnerLink", partnerLink));
        finish();
    }

    @Override
    public void showGenericError() {
        showErrorDialog("WD_LINK_DEVICE");
    }

    @Override
    public void showConnectionError() {
        showConnectivityError("WD_LINK_DEVICE");
    }
}
