/*
 * Hosts the device purchase web flow in a WebView and acts as the view for
 * DevicePurchasePresenter. On first creation initViews configures the WebView and clears cookies.
 * It then either hands a redirect URL and cookie from the launching intent to the presenter and
 * submits the purchase, or asks the presenter to begin one. The presenter answers through the view
 * methods, notably submitRedirect, which sets the cookie and loads the page. Page start, finish
 * and error events from the WebViewClient go back to the presenter, so the presenter field must be
 * set before initViews runs.
 */
package com.taldeza.va.devicecashback.purchase.view.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.devicecashback.purchase.DevicePurchasePresenter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;

import java.util.HashMap;
import java.util.Map;

public class BYODPurchaseWebActivity extends PresentedActivity implements DevicePurchasePresenter.DevicePurchaseView {

    protected WebView webView;
    protected ProgressBar progressBar;
    private EmptyStateViewHolder emptyStateHelper;

    /**
     * Package-private so PurchaseWebActivityBinder can assign it; createPresenter simply returns
     * it, so it is null until bound.
     */
    DevicePurchasePresenter presenter;

    private static final String TAG = GenericBYODPurchaseWebActivity.class.getSimpleName();

    /**
     * Bridges WebView events to the presenter: page start shows the spinner, page finish asks the
     * presenter to check for the redirect return, and load errors mark the flow as awaiting return
     * only when the device is offline.
     */
    protected WebViewClient webViewClient = new WebViewClient() {

        // Logs the url and always lets the WebView load it itself.
        private boolean logUrl(String url) {
            AppLog.logDebug(">>>","shouldOverrideUrlLoading: " +url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            AppLog.logDebug(">>>","onPageFinished: " + url);
            // Runs after each finished page load, so the presenter itself must decide whether this
            // page ends the flow.
            createPresenter().checkRedirectReturn();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AppLog.logDebug(">>>","onPageStarted " +url);
            super.onPageStarted(view, url, favicon);
            createPresenter().showSpinner();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            AppLog.logDebug(">>>","onReceivedError " +request.getUrl() + ", Error: " + error.toString());
            super.onReceivedError(view, request, error);
            // Errors while a network is connected are only logged; the presenter hears about a
            // failure only when hasNetworkConnection reports no connected network.
            if(!hasNetworkConnection()) {
                createPresenter().markAwaitingReturn();
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppLog.logDebug(">>>","onReceivedHttpError " +request.getUrl() + ", Error: " + errorResponse.getReasonPhrase());
            }
            else {
                AppLog.logDebug(">>>","onReceivedHttpError " +request.getUrl() + ", Error: " + errorResponse.toString());
            }
            super.onReceivedHttpError(view, request, errorResponse);
            if(!hasNetworkConnection()) {
                createPresenter().markAwaitingReturn();
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        // The String overload is the one older platform versions call and the request overload is
        // used on newer ones; both route through logUrl.
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return logUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return logUrl(request.getUrl().toString());
        }
    };

    @Override
    public void showConnectionError() {
        progressBar.setVisibility(View.GONE);
        emptyStateHelper.hide(webView);
    }

    @Override
    public void showGenericError() {
        progressBar.setVisibility(View.GONE);
        emptyStateHelper.hide(webView);
    }

    @Override
    public void hideWebLoadingIndicator() {
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if(emptyStateHelper.view.getVisibility() == View.VISIBLE) {
            emptyStateHelper.show(webView);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_dc_web);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolbarTitle();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        webView = (WebView)findViewById(R.id.wvRoot);
        progressBar = (ProgressBar)findViewById(R.id.webLoadingIndicator);
        // Called with empty strings, so it only clears stored cookies and enables cookie
        // acceptance; it must follow the webView lookup because setupCookies passes webView to
        // setAcceptThirdPartyCookies.
        setupCookies("", "");
        // After recreation the WebView's history and page come back from the saved bundle, and the
        // settings, client and presenter calls below are skipped.
        if (savedInstanceState != null){
            webView.restoreState(savedInstanceState);
        }
        else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Wipes history and cache, including disk files, so a new flow starts without earlier
            // pages.
            webView.clearHistory();
            webView.clearCache(true);
            webView.setWebViewClient(webViewClient);

            emptyStateHelper = new EmptyStateViewHolder(findViewById(R.id.empty_state));
            emptyStateHelper.setText(R.string.error_unable_to_load_title_503,
                    R.string.error_unable_to_load_message_504,
                    R.string.try_again_button_title_43);
            // Launch extras carry the redirect URL and cookie, and the auth id and URL are set
            // before submitPurchase so the presenter has both when submitting. With no extras, the
            // presenter starts a purchase from scratch.
            if (extras != null) {
                String url = extras.getString("redirect_url");
                String cookie = extras.getString("cookie_extra");
                createPresenter().setAuthId(cookie);
                createPresenter().setRedirectUrl(url);
                createPresenter().submitPurchase();
            }
            else {
                createPresenter().beginPurchase();
            }
        }
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        // Detaching the client first stops late WebView callbacks from reaching the presenter
        // during teardown; nulling the field also makes a second call skip this block.
        if(webViewClient != null && webView != null) {
            webView.setWebViewClient(null);
            webViewClient = null;
        }

        if(webView != null) {
            webView.destroy();
        }
    }

    @Override
    protected DevicePurchasePresenter.DevicePurchaseView getView() {
        return this;
    }

    @Override
    public void showReturnPrompt() {
        progressBar.setVisibility(View.GONE);
        emptyStateHelper.hide(webView);
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        navigator.getDeviceCashbackInjector().injectPurchaseWeb(this);
    }

    @Override
    public void submitRedirect(String url, String value) {
        // setupCookies first removes every other stored cookie, then stores this value for the
        // partner host. The same value is also sent as an explicit Cookie header on this initial
        // load.
        setupCookies("https://www.partner-shop.example", value);
        AppLog.logDebug(TAG, "Cookie set");
        Map<String, String> reqHeaders = new HashMap<>();
        reqHeaders.put("Cookie", value);
        webView.loadUrl(url, reqHeaders);
    }

    @Override
    public void showWebLoadingIndicator() {
        // Hides the page behind the progress bar while loading; hideWebLoadingIndicator reverses
        // the two visibilities.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if(emptyStateHelper.view.getVisibility() == View.VISIBLE) {
            emptyStateHelper.show(progressBar);
        }
    }

    @Override
    public void showIncompleteError() {
        progressBar.setVisibility(View.GONE);
        emptyStateHelper.hide(webView);
    }

    @Override
    protected DevicePurchasePresenter createPresenter() {
        return presenter;
    }

    /**
     * Returns true only when a connectivity manager is available and its active network reports
     * connected; a missing manager or no active network both count as offline.
     */
    public boolean hasNetworkConnection() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean hasNetwork = false;
        if(connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()) {
                hasNetwork = true;
            }
        }
        return hasNetwork;
    }

    protected void setToolbarTitle(){
        getSupportActionBar().setTitle(R.string.dc_landing_action_main_button_2488);
    }

    /**
     * Try-again action from the empty state: asks the presenter to continue the purchase rather
     * than calling beginPurchase again.
     */
    public void onEmptyStateButtonClicked(View view) {
        createPresenter().continuePurchase();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The enter and exit monitoring calls bracket the handler in try/finally, so the exit call
        // runs even if super throws; the home button closes the activity but still reaches super.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            if(item.getItemId() == android.R.id.home) {
                finish();
            }
            return super.onOptionsItemSelected(item);
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the WebView's back/forward state into the bundle that initViews later passes to
        // restoreState.
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    // Clears all stored cookies, then sets the given cookie for the url when both are non-empty.
    public void setupCookies(String url, String value) {
        CookieManager.getInstance().removeAllCookies(removed -> {});
        CookieManager.getInstance().removeSessionCookies(removed -> {});
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.flush();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        // An empty url or value skips setting a cookie, which is how initViews uses this purely to
        // clear; both arguments must be non-null.
        if(!url.isEmpty() && !value.isEmpty()) {
            cookieManager.setCookie(url, value);
            CookieManager.getInstance().flush();
        }
        // Third-party cookie acceptance is set per WebView, so webView must already be assigned
        // when this runs.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override reports the event to the monitoring callback before delegating
        // to the superclass implementation.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
