/*
 * Hosts a `WebView` for the login restriction web flow and acts as the view side of
 * `FieldValidationPresenter`. `initViews` reads the URL extra, enables JavaScript, attaches
 * `webViewClient` and starts loading. The client then forwards events to the presenter: page start
 * to `onNext`, page finish to `onRetry`, network errors to `onBack`, HTTP errors to `onCancel`,
 * and URL-loading decisions to `isValid`. The `FieldValidationView` methods (`showLoading`,
 * `hideLoading`, `shouldOverrideUrl`, `finishWithResult`) let the presenter act on the screen in
 * turn, with `finishWithResult` returning `webExtras` to the parent activity.
 */
package com.taldeza.va.loginrestriction.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.dateentry.FieldValidationPresenter;
import com.taldeza.va.support.AppLog;

import javax.inject.Inject;

/**
 * Loads the URL from the "vitalityLink" extra and reports each WebView event to validationPresenter.
 */
public class LoginRestrictionWebViewActivity extends PresentedActivity implements FieldValidationPresenter.FieldValidationView {
    private WebView webView;

    @Inject FieldValidationPresenter validationPresenter;

    /**
     * Each callback only logs and forwards to the presenter; what an event means for the flow is
     * decided there.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            AppLog.logDebug(">>>", "finished: " + url);
            validationPresenter.onRetry();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            AppLog.logDebug(">>>", "started " + url);
            super.onPageStarted(view, url, bitmap);
            validationPresenter.onNext();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Before Android N the `WebView` calls only this `String` overload, so it asks the
            // presenter. From N on, the `WebResourceRequest` overload below is used, and this one
            // returns false, letting the `WebView` load the URL itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return validationPresenter.isValid(url);
            }

            return false;
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            // Returning true stops the `WebView` from loading the URL; false lets the load go
            // ahead.
            return validationPresenter.isValid(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            AppLog.logDebug(">>>", "onReceivedError " + request.getUrl() + ", Error: " + error.toString());
            super.onReceivedError(view, request, error);
            validationPresenter.onBack();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppLog.logDebug(">>>", "onReceivedHttpError " + request.getUrl() + ", Error: " + errorResponse.getReasonPhrase());
            } else {
                AppLog.logDebug(">>>", "onReceivedHttpError " + request.getUrl() + ", Error: " + errorResponse.toString());
            }
            super.onReceivedHttpError(view, request, errorResponse);
            validationPresenter.onCancel();
        }
    };

    @Override
    public boolean shouldOverrideUrl(String url) {
        AppLog.logDebug(">>>", "shouldOverrideUrlLoading: " + url);
        // The app's own deep link ends the web flow
        if (url.toUpperCase().startsWith("com.taldeza.tawVitality://wellnessdevicesapps".toUpperCase())) {
            validationPresenter.showError();
            // True tells the caller this URL is handled here and must not be loaded in the page.
            return true;
        }
        return false;
    }

    private View webLoginRestrictionView;

    @Override
    public void finishWithResult() {
        // Requires a parent activity declared for this screen: `getParentActivityIntent` returns
        // null otherwise, and `putExtra` would throw.
        final Intent intent = NavUtils.getParentActivityIntent(this);
        intent.putExtra("WebExtra", webExtras);
        setResult(RESULT_OK, intent);
        // `setResult` is called before navigating up, so the parent receives `RESULT_OK` with the
        // `WebExtra` bundle.
        NavUtils.navigateUpTo(this, intent);
    }

    private Bundle webExtras;


    @Override
    public void hideLoading() {
        // Looks the dialog up by the same tag that `showLoading` uses; a null result means no
        // indicator is showing, so dismissing is skipped.
        DialogFragment dialogFragment = (LoadingIndicatorDialogFragment) getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ls_web);
        Intent intent = getIntent();
        // The page to open comes only from the launching intent's `vitalityLink` extra.
        String link = intent.getStringExtra("vitalityLink");
        webView = findViewById(R.id.lsRoot);
        // JavaScript and the client are set before `loadUrl`, so the very first load already runs
        // scripts and reports its events to `webViewClient`.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(link);
        webLoginRestrictionView = findViewById(R.id.activity_web_login_restriction);
    }

    @Override
    public void showLoading() {
        // The tag check keeps repeated `showLoading` calls from stacking several indicators on top
        // of each other.
        if (getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR") != null) return;
        // The keyboard is hidden before the modal indicator covers the screen, using the root view
        // found in `initViews`.
        ViewUtils.hideKeyboard(this, webLoginRestrictionView);
        new LoadingIndicatorDialogFragment().show(getSupportFragmentManager(), "LOADING_INDICATOR");
    }

    @Override
    protected Object getView() {
        return getPresenterView();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectLoginRestrictionWebViewActivity(this);
    }

    @Override
    protected FieldValidationPresenter createPresenter() {
        return validationPresenter;
    }

    /**
     * Subclasses can override this to give `getView` a different `FieldValidationView` than the
     * activity itself.
     */
    protected FieldValidationPresenter.FieldValidationView getPresenterView() {
        return this;
    }

}
