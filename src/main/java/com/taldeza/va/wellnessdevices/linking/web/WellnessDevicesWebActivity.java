/*
 * Shows a partner page in a WebView: on create it inflates the layout, reads the partner URL from
 * the intent's WebExtra bundle, enables JavaScript, installs the inherited WebView client and
 * loads the URL. The presenter comes from the inherited field, which dependency injection fills
 * through the application component, and the activity serves as its own View.
 */
package com.taldeza.va.wellnessdevices.linking.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.di.ApplicationComponent;

public class WellnessDevicesWebActivity extends BaseWellnessDevicesWebActivity {

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.injectWellnessDevicesWebActivity(this);
    }

    @Override
    protected WebViewContract.View getUserInterface() {
        return this;
    }

    @Override
    protected WebViewContract getPresenter(){
        return webViewPresenter;
    }

    @Override
    protected void create(Bundle savedInstanceState){
        setContentView(R.layout.activity_wd_web);

        // The launching intent must carry the WebExtra bundle with a PartnerLink string, because
        // the URL is read from it with no fallback.
        webExtras = getIntent().getBundleExtra("WebExtra");
        String partnerURL = webExtras.getString("PartnerLink");

        webView = findViewById(R.id.wvRoot);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The client is installed before loadUrl so that the first page load already goes through
        // it.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(partnerURL);

    }

    @Override
    protected Object getUserInterfaceObject(){
        return getUserInterface();
    }
}
