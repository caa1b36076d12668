/*
 * Base screen for the OFE privacy policy step, built on the terms screen. It shows the policy,
 * hands acceptance to OFEPrivacyPolicyPresenter and reports the outcome to its caller. The
 * presenter drives the view through onAccept, showGenericError, showConnectionError and
 * getProofTitle. Error dialogs are keyed by two constants. While the screen is resumed it listens
 * on the event bus for dialog dismissals and asks the presenter to resubmit when one of those
 * dialogs is confirmed. Subclasses supply setUpPolicyContent.
 */
package com.taldeza.va.ofe.privacypolicy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

import javax.inject.Inject;

public abstract class OFEPrivacyPolicyBaseActivity extends TermsBaseActivity implements OFEPrivacyPolicyView, EventListener<AlertDialogFragment.DismissedEvent> {

    @Inject
    OFEPrivacyPolicyPresenter presenter;

    @Inject
    EventBus basePresenter;


    /**
     * Returns this activity as the view object; the result of the getView call is discarded.
     */
    protected Object createView() {
        getView();
        return this;
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets the header title with an up arrow before running the subclass hook, so the action
        // bar is already set up when setUpPolicyContent runs.
        getActionBarWithTitleRes(R.string.ofe_privacy_header_title_1399).setDisplayHomeAsUpEnabled(true);
        setUpPolicyContent();
    }

    protected abstract void setUpPolicyContent();

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // Ignores the given component and injects presenter and basePresenter through the OFE
        // injector.
        navigator.getOfeInjector().injectPrivacyPolicy(this);
    }

    @Override
    protected OFEPrivacyPolicyPresenter createPresenter() {
        // Returns the injected presenter, so it is null until injectDependencies has run.
        return presenter;
    }

    /**
     * Dismisses through navigator, then returns RESULT_OK with the boolean extra ACCEPT_RESULT set
     * to true before finishing.
     */
    @Override
    public void onAccept() {
        navigator.dismiss(this);
        Intent intent = new Intent();
        intent.putExtra("ACCEPT_RESULT", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onCloseRequested() {
        close();
    }

    @Override
    public void showConnectionError() {
        // The request key and the fragment tag are the same constant, and onEvent matches on that
        // key when the dialog is dismissed. The dialog offers cancel and try again, and a
        // confirmed dismissal leads to resubmit.
        AlertDialogFragment.newInstance(CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE,
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE);
    }

    @Override
    public void showGenericError() {
        // Uses the generic key and follows the same retry path as the connection dialog.
        AlertDialogFragment.newInstance(GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE,
                getString(R.string.privacy_policy_unable_to_complete_alert_title_115),
                getString(R.string.summary_screen_vhc_complete_error_message_187),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE);
    }

    /**
     * Only asks navigator to dismiss. Unlike onAccept, it sets no result and does not call finish
     * itself.
     */
    public void close() {
        navigator.dismiss(this);
    }

    @Override
    protected EventBus getEventBus() {
        return basePresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed only while resumed, so dismissals that happen while the screen is paused are
        // not delivered here.
        basePresenter.subscribe(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onPause() {
        // Unsubscribes before super, mirroring the subscribe after super in onResume.
        basePresenter.unsubscribe(AlertDialogFragment.DismissedEvent.class, this);
        super.onPause();
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Only a confirmed submission-error dialog triggers a resubmit; other dismissals are ignored.
        if (isSubmissionErrorEvent(event)) {
            createPresenter().resubmit();
        }

    }

    /**
     * True when isConfirmed holds for the event under either of the two error keys.
     */
    private boolean isSubmissionErrorEvent(AlertDialogFragment.DismissedEvent event) {
        return isConfirmed(event, GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE) ||
                isConfirmed(event, CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE);
    }

    /**
     * Each key serves as both the dialog request key and the fragment tag.
     */
    private static final String GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE = "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE";
    private static final String CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE = "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE";

    protected OFEPrivacyPolicyView getView() {
        return this;
    }

    @Override
    public String getProofTitle(OFEPresentableProof.ProofType proofType) {
        // IMAGE gets the proof title string; WEB_LINK and any other type fall through to the
        // summary proof title.
        switch (proofType) {
            case IMAGE:
                return getString(R.string.ofe_proof_title_1379);
            default:
                return getString(R.string.ofe_summary_proof_title_1392);
        }

    }
}
