package com.taldeza.va.activerewards.participatingpartners;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.dynatrace.android.callback.a;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.support.AppLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a partner's bundled HTML asset in a WebView. The page is chosen by the
 * "ParticipatingPartnerId" int extra.
 */
public class CachedParticipatingPartnerDetailBase extends BaseActivity {
    private static final String TAG = CachedParticipatingPartnerDetailBase.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a.i(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before loadHtmlContent, which looks up R.id.webview. Without it,
        // that lookup returns null.
        setContentView(R.layout.activity_cached_participating_partner_detail);
        Intent intent = getIntent();
        // A missing extra yields 0, which is passed to fromId as is.
        int partnerId = intent.getIntExtra("ParticipatingPartnerId", 0);
        RewardPartnerContent.RewardPartnerContentType partnerContentType = RewardPartnerContent.RewardPartnerContentType.fromId(partnerId);
        getActionBarWithTitleRes(partnerContentType.getTitleResId()).setDisplayHomeAsUpEnabled(true);
        loadHtmlContent(partnerContentType);
    }

    private void loadHtmlContent(RewardPartnerContent.RewardPartnerContentType partnerContentType) {
        try {
            String assetFileName = partnerContentType.getAssetFileName();
            InputStream inputStream = getAssets().open(assetFileName);
            String html1 = FileUtils.readStream(inputStream);
            WebView myWebView = (WebView) findViewById(R.id.webview);
            // The asset text is handed over as a UTF-8 HTML string, not loaded from a URL.
            myWebView.loadData(html1, "text/html; charset=utf-8", "utf-8");
        } catch (IOException e) {
            // A missing or unreadable asset is only logged. The WebView is then left without
            // content.
            AppLog.logErrorWithTrace(TAG, e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // a.s() runs on every exit, including a throw, so each a.r(item) is matched.
        a.r(item);
        try {
            // The Up arrow acts like Back and consumes the event. Other items go to the
            // superclass.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                a.s();
                return true;
            }

            boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
            a.s();
            return onOptionsItemSelected;
        } catch (Throwable e) {
            a.s();
            throw e;
        }
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle hook runs before the superclass method.
        a.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        a.w(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        a.A(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        a.B(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        a.C(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        a.D(this);
        super.onStop();
    }
}
