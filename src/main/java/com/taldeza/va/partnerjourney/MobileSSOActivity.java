/*
 * Shows a partner's single-sign-on page in a WebView. onCreate reads the partner name, link,
 * mobile access token and a navigation flag from the "WebExtra" bundle. It then turns cookies off,
 * enables JavaScript and loads the link with the token and locale sent as request headers. From
 * there SsoWebViewClient takes over: it routes each link the page tries to open through handleUrl
 * and reports pages outside the partner's host to the JsBridge. It also logs HTTP, network and
 * certificate errors and toggles the loading indicator around each page load.
 */
package com.taldeza.va.partnerjourney;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.JsBridge;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MobileSSOActivity extends BaseActivity {

    private WebView webView;
    private String host;
    /**
     * Created with the activity and released in onDestroy; handleUrl and onPageStarted pass URLs
     * to it.
     */
    private JsBridge jsBridge = new JsBridge(this);
    private Bundle webExtra;
    /**
     * Read from "IsNavigateEnabled"; when true, handleUrl reacts only to activation barcode links
     * and never hands links to jsBridge.
     */
    private boolean navigateEnabled;
    /**
     * Kept whole so handleUrl can skip the page's own starting link.
     */
    private String partnerLink;
    String mobileAccessToken;

    private View loadingIndicator;

    /**
     * Builds the extra HTTP headers for the first load. WebView.loadUrl attaches them to that one
     * request only, so later navigations inside the page carry neither the token nor the locale.
     */
    public Map<String, String> buildMobileParams() {
        Map<String, String> params = new HashMap<>();
        params.put("MobileAccessToken", mobileAccessToken);
        params.put("MobileLocale", String.valueOf(DateUtils.defaultLocale()));
        return params;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_web);

        // The starting intent must carry this bundle; every value below is read from it.
        webExtra = getIntent().getBundleExtra("WebExtra");
        String partnerName = webExtra.getString("PartnerName");
        partnerLink = webExtra.getString("PartnerLink");
        mobileAccessToken = webExtra.getString("MobileAccess");
        navigateEnabled = webExtra.getBoolean("IsNavigateEnabled");

        getActionBarWithTitle(partnerName).setDisplayHomeAsUpEnabled(true);

        URL url = null;
        try {
            url = new URL(partnerLink);
        } catch (MalformedURLException e) {
            AppLog.logWarnException("VAException", e);
            AppLog.logError("MobileSSOActivity", e.getMessage());
        }
        // Only the host is kept. onPageStarted uses it to tell the partner's own pages from
        // external ones; a link that is not a URL gives no host, and every page counts as its own.
        host = url != null ? url.getHost() : "";

        webView = (WebView) findViewById(R.id.wpRoot);
        loadingIndicator = findViewById(R.id.wp_loading_indicator);

        // CookieManager is shared by all WebViews in the process, so this turns cookie acceptance
        // off app-wide, not just for this page.
        CookieManager.getInstance().setAcceptCookie(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new SsoWebViewClient());
        webView.loadUrl(partnerLink, buildMobileParams());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        jsBridge.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like back and the event counts as handled; other items go to the
        // base class.
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        else
            onBackPressed();
        return true;
    }

    private class SsoWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl().toString());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            // Up to Android 6.0 the platform calls only this String overload, so it shares
            // handleUrl. On later versions the WebResourceRequest overload handles links, and this
            // one returns false, leaving the load to the WebView.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                return handleUrl(urlString);
            } else {
                return false;
            }
        }

        /**
         * Returns true in every case, so the WebView never follows a link itself. With navigation
         * enabled, a URL containing "getActivationBarcode" opens the activation barcode screen and
         * any other link is dropped. Otherwise every link except the partner link goes to
         * jsBridge.openUrl; for example, tapping the partner link again with navigation off does
         * nothing.
         */
        private boolean handleUrl(String urlString) {
            if (navigateEnabled) {
                if (urlString.contains("getActivationBarcode")) navigator.openActivationBarcode(MobileSSOActivity.this);
            }
            else if (!urlString.equals(partnerLink))
                jsBridge.openUrl(urlString);
            return true;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Logs the reason phrase, or the response's toString in the else branch, then the
            // method and status code; the base call keeps the default handling.
            if(Build.VERSION.SDK_INT >= 21)
                AppLog.logDebug("MobileSSOActivity",
                        "onReceivedHttpError:" + request.getUrl() + ", \n Error: " + errorResponse.getReasonPhrase());
            else
                AppLog.logDebug("MobileSSOActivity",
                            "onReceivedHttpError:" + request.getUrl() + ", \n Error: " + errorResponse.toString());

            AppLog.logDebug("MobileSSOActivity",
                        "Request Method:" + request.getMethod() + ", \n Error getStatusCode: " + errorResponse.getStatusCode());

            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            AppLog.logDebug("MobileSSOActivity", "onReceivedError " + request.getUrl() + ", Error: " + error.toString());

            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            String errorMessage;
            // Maps the primary error code to a readable message used only in the log line below.
            switch(error.getPrimaryError()){
                case SslError.SSL_NOTYETVALID:
                    errorMessage = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    errorMessage = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    errorMessage = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    errorMessage = "The certificate authority is not trusted.";
                    break;
                default:
                    errorMessage = "SSL Certificate error.";
            }
            AppLog.logDebug("MobileSSOActivity", errorMessage+"\"SSL Certificate Error\" ");

            // Certificate problems are handled by the platform default, which cancels the load
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AppLog.logDebug("MobileSSOActivity", "started "+url);

            // A substring check, so a URL with the host anywhere in it, path or query included,
            // counts as the partner's own page.
            if (!url.contains(host)) {
                jsBridge.onExternalPageStarted(url);
            }
            // Hidden again in onPageFinished.
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            AppLog.logDebug("MobileSSOActivity", "finished: "+url);
            loadingIndicator.setVisibility(View.GONE);
        }
    }
}
