/*
 * Shows a partner detail page from HTML bundled in the app's assets. onCreate reads the int extra
 * ParticipatingPartnerId, which is 0 when absent, and maps it to a RewardPartnerContentType. It
 * uses that type's title for the action bar with an up arrow and loads the type's asset file into
 * the WebView. The up arrow acts like back, and other menu items go to the base class.
 */
package com.taldeza.va.activerewards.participatingpartners;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.support.AppLog;

import java.io.IOException;
import java.io.InputStream;

public class CachedParticipatingPartnerDetailBase extends BaseActivity {
    /**
     * Built from this class literal, so subclasses still log under this class's name.
     */
    private static final String TAG = CachedParticipatingPartnerDetailBase.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // This must come before loadHtmlContent, whose findViewById can only find the WebView once
        // the layout is set.
        setContentView(R.layout.activity_cached_participating_partner_detail);
        Intent intent = getIntent();
        int partnerId = intent.getIntExtra("ParticipatingPartnerId", 0);
        RewardPartnerContent.RewardPartnerContentType partnerContentType = RewardPartnerContent.RewardPartnerContentType.fromId(partnerId);
        getActionBarWithTitleRes(partnerContentType.getTitleResId()).setDisplayHomeAsUpEnabled(true);
        loadHtmlContent(partnerContentType);
    }

    /**
     * The whole asset is read into one string and loaded with an explicit UTF-8 charset, so
     * non-ASCII text renders correctly. An IOException, such as a missing asset, is only logged,
     * and the screen stays open with nothing loaded in the WebView.
     */
    private void loadHtmlContent(RewardPartnerContent.RewardPartnerContentType partnerContentType) {
        try {
            String assetFileName = partnerContentType.getAssetFileName();
            InputStream inputStream = getAssets().open(assetFileName);
            String html1 = FileUtils.readStream(inputStream);
            WebView myWebView = (WebView) findViewById(R.id.webview);
            myWebView.loadData(html1, "text/html; charset=utf-8", "utf-8");
        } catch (IOException e) {
            AppLog.logErrorWithTrace(TAG, e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The EXIT hook runs on every exit, including a throw, so each ENTER hook is matched.
        Callback.onOptionsItemSelected_ENTER(item);
        try {
            // The home (up) button is consumed here, returning true, and acts as back; any other
            // item returns the superclass's result.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                Callback.onOptionsItemSelected_EXIT();
                return true;
            }

            boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
            Callback.onOptionsItemSelected_EXIT();
            return onOptionsItemSelected;
        } catch (Throwable e) {
            Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
