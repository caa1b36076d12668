/*
 * Shows a partner reward voucher page in a WebView, with a loading indicator covering it until a
 * page finishes. onCreate reads two intent extras: a string loaded directly as the page address
 * and a flag telling whether the screen was reached from the available-rewards list, which decides
 * whether the agree bar is shown and whether the action bar offers an up arrow. The web client's
 * onPageFinished calls hideLoading, tying the spinner to page progress. The Done button hands
 * control back to the navigator.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class RewardVoucherWebViewActivity extends BaseActivity {

    private RewardWebViewClient webViewClient;
    private WebView rewardWebView;
    private String partnerRewardId;
    /**
     * Defaults to true when the intent has no such extra, so the agree bar shows and the up arrow
     * stays hidden.
     */
    private boolean navigateFromAvailableRewards;

    @Override
    public void hideLoading() {
        // Swaps the indicator out for the content; showLoading does the reverse, so exactly one of
        // the two views is visible after either call.
        findViewById(R.id.loading_content).setVisibility(View.VISIBLE);
        findViewById(R.id.loading_indicator).setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.loading_content).setVisibility(View.GONE);
        findViewById(R.id.loading_indicator).setVisibility(View.VISIBLE);
    }

    private class RewardWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
        }
    }

    public void handleDoneButtonTapped(View view) {
        // Leaves the screen through the navigator's voucher-done route rather than finishing the
        // activity here.
        navigator.navigateOnRewardVoucherDone(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_voucher_webview);

        // Shown before the page starts loading so the spinner covers the blank WebView until
        // onPageFinished.
        showLoading();
        webViewClient = new RewardWebViewClient();
        partnerRewardId = getIntent().getStringExtra("PARTNER_SYSTEM_REWARD_ID");
        navigateFromAvailableRewards = getIntent().getBooleanExtra("NAVIGATE_FROM_AVAILABLE_REWARDS", true);

        // Up navigation appears only when the screen was not opened from available rewards.
        getActionBarWithTitleRes(R.string.AR_rewards_chosen_reward_title_736).setDisplayHomeAsUpEnabled(!navigateFromAvailableRewards);

        if (navigateFromAvailableRewards) {
            showAgreeButtonBar();
        } else {
            hideAgreeButtonBar();
        }
        rewardWebView = findViewById(R.id.webview_reward_content);
        // JavaScript is enabled before loadUrl so it applies to the first page loaded.
        rewardWebView.getSettings().setJavaScriptEnabled(true);

        rewardWebView.setWebViewClient(webViewClient);
        // The extra named as a reward id is passed straight to loadUrl as the address.
        rewardWebView.loadUrl(partnerRewardId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            int id = item.getItemId();

            // The home (up) item behaves like the back button; every other item goes to the base
            // class.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            // Exit runs in finally so it pairs with enter on both return paths.
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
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
