package com.taldeza.va.wellnessdevices.informative;

import android.os.Bundle;
import android.webkit.WebView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

/**
 * Shows one help article of a device (extra "contentId": the article's URL title), such as its
 * steps to link; load failures show the connection or generic error dialog.
 */
public class WellnessDevicesInfoActivity extends BaseActivity implements WellnessDevicesInfoView.WellnessDevicesInfoViewListener {
    /** Filled by WellnessDevicesInfoInjector. */
    WellnessDevicesInfoView view;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        getComponent().injectWellnessDevicesInfoActivity(this);
        setContentView(R.layout.activity_wd_informative);
        initActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webview);
        view.setViewListener(this);
        view.setDeviceId(getIntent().getStringExtra("contentId"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        view.onStart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        ((WellnessDevicesInfoPresenter) view).onResumed(false);
    }

    @Override
    protected void onStop() {
        ((WellnessDevicesInfoPresenter) view).onStop(isChangingConfigurations());
        super.onStop();
    }

    @Override
    public void showGenericError() {
        showErrorDialog("WD_INFO");
    }

    @Override
    public void showConnectionError() {
        showConnectivityError("WD_INFO");
    }

    @Override
    public void showData(String data) {
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
}
