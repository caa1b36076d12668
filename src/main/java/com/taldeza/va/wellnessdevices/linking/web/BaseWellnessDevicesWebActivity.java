package com.taldeza.va.wellnessdevices.linking.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.di.ApplicationComponent;

/**
 * Shows a partner's sign-in page. When the partner sends the browser back to the app's link
 * address, the screen closes and hands the partner's code (query "code") to its caller.
 */
public abstract class BaseWellnessDevicesWebActivity extends BaseActivity implements WebViewContract.View {
    /** The address the link request names as the partner's way back to the app. */
    static final String REDIRECT_PREFIX = "com.example.healthapp://wellnessdevicesapps";
    /** Filled by WebActivityInjector. */
    WebViewContract webViewPresenter;
    protected Bundle webExtras;
    protected WebView webView;
    protected final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return onNavigate(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return onNavigate(request.getUrl().toString());
        }
    };

    protected abstract void injectDependencies(ApplicationComponent component);

    protected abstract WebViewContract.View getUserInterface();

    protected abstract WebViewContract getPresenter();

    protected abstract void create(Bundle savedInstanceState);

    protected abstract Object getUserInterfaceObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies(getComponent());
        getPresenter().attachView(getUserInterface());
        create(savedInstanceState);
    }

    /** Pages of the partner stay here; the way back to the app ends the screen with the code. */
    boolean onNavigate(String url) {
        if (!url.startsWith(REDIRECT_PREFIX)) {
            return false;
        }
        String code = Uri.parse(url).getQueryParameter("code");
        setResult(code == null ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra("code", code));
        finish();
        return true;
    }
}
