/*
 * Shows the privacy-policy content on a RewardsApi screen with a titled toolbar and an up button,
 * and reports acceptance back to the caller. The content id comes from the inherited content
 * repository, and accepting returns RESULT_OK with an ACCEPT_RESULT extra of true.
 */
package com.taldeza.va.devicecashback.privacypolicy;

import android.content.Intent;
import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.onboarding2.base.RewardsApi;
import com.taldeza.va.termsandconditions.TermsAndConditionsResultEvent;

public class DCSubmitPrivacyPolicyActivity extends RewardsApi {

    @Override
    protected String getPageName() {
        return contentRepository.getPrivacyPolicyContentId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureToolbar(getString(R.string.data_and_privacy_policy_title_123)).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResultEvent(TermsAndConditionsResultEvent result) {
        // Only a connection error gets the content-request alert; every other result code gets the
        // agree-request alert.
        if (result.getRequestResult() == RequestResult.CONNECTION_ERROR) {
            showContentRequestError("TERMS_AND_CONDITIONS_CONTENT_REQUEST_ERROR_ALERT");
        } else {
            showAgreeRequestError("TERMS_AND_CONDITIONS_AGREE_REQUEST_ERROR_ALERT");
        }
    }

    @Override
    protected void onAccept() {
        Intent intent = new Intent();
        intent.putExtra("ACCEPT_RESULT", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected long getScreenId() {
        return 252L;
    }
}
