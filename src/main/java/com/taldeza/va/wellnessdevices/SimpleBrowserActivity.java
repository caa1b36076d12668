/*
 * Shows a single web page in a WebView. onCreate reads the target address from the "UrlExtra"
 * intent extra, attaches a client that consumes further navigation, then loads the page. Each
 * lifecycle override reports the event to the Callback hook before calling the superclass.
 */
package com.taldeza.va.wellnessdevices;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class SimpleBrowserActivity extends BaseActivity {

    private WebView webView;
    // Keeps the user on the loaded page by consuming every navigation request.
    private WebViewClient webViewClient = new WebViewClient() {
        // The String overload is the older form of this callback. Returning true from both
        // overloads keeps navigation consumed whichever one the WebView invokes.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wd_web);
        Intent intent = getIntent();
        // This is null when the extra is absent, and the value is passed to loadUrl unchanged.
        String url = intent.getStringExtra("UrlExtra");


        // The layout set above must contain wvRoot, or findViewById returns null and the next line
        // fails.
        webView = findViewById(R.id.wvRoot);
        // The client is set before loading so that any link followed from the first page is
        // consumed by it.
        webView.setWebViewClient(webViewClient);

        webView.loadUrl(url);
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
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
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
