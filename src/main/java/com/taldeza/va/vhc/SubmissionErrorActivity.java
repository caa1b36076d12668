/*
 * Base screen for the health-check terms step that turns submission failures into retryable alert
 * dialogs. showConnectionError and showGenericError each show an AlertDialogFragment under its own
 * tag. While the activity is resumed, it listens on the injected EventBus for dismissed dialogs.
 * When isConfirmed matches either tag, retrySubmission asks the presenter to showTerms again.
 * Subclasses supply the page body through setUpContent, and proceed or openNextScreen moves to the
 * measurements-confirmed screen.
 */
package com.taldeza.va.vhc;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.vhc.healthcheck.HealthCheckView;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

public abstract class SubmissionErrorActivity extends TermsBaseActivity implements HealthCheckView, EventListener<AlertDialogFragment.DismissedEvent> {

    /**
     * Set through SubmissionInjector.bindNavigation; getEventBus returns it, so it must be set
     * before onResume registers on it.
     */
    EventBus navigation;

    VHCTermsView presenter;

    private boolean isSubmissionError(AlertDialogFragment.DismissedEvent dismissedEvent) {
        // Only the two tags used by the error dialogs below count, so dismissals of other dialogs
        // on the same bus are ignored.
        return isConfirmed(dismissedEvent, "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE") || isConfirmed(dismissedEvent, "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    protected VHCTermsView createPresenter() {
        return presenter;
    }

    public void onTryAgain() {
        retrySubmission();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getActionBarWithTitleRes(R.string.data_and_privacy_policy_title_123).setDisplayHomeAsUpEnabled(true);
        setUpContent();
    }

    protected abstract void setUpContent();

    @Override
    protected Object getView() {
        getHealthCheckView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectVhcPrivacyPolicy(this);
    }

    @Override
    public void showConnectionError() {
        // The key serves as both the dialog id and the fragment tag so that isSubmissionError can
        // recognise the dismissal; the last button is labelled as a retry.
        AlertDialogFragment
                .create("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE", getString(R.string.connectivity_error_alert_title_44), getString(R.string.connectivity_error_alert_message_45), getString(R.string.cancel_button_title_24), null, getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void showGenericError() {
        AlertDialogFragment.create(
                "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE", getString(R.string.privacy_policy_unable_to_complete_alert_title_115), getString(R.string.summary_screen_vhc_complete_error_message_187), getString(R.string.cancel_button_title_24), null, getString(R.string.try_again_button_title_43)
        ).show(getSupportFragmentManager(), "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    public void onDismissed(Object object) {
        // The cast is unchecked, so passing anything other than a DismissedEvent throws
        // ClassCastException.
        onEvent((AlertDialogFragment.DismissedEvent) object);
    }

    /** Submits again. */
    public void retrySubmission() {
        createPresenter().showTerms();
    }

    @Override
    protected EventBus getEventBus() {
        return navigation;
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent dismissedEvent) {
        // Trying again after either submission-error dialog submits once more.
        if (isSubmissionError(dismissedEvent)) {
            retrySubmission();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means a dismissal only triggers a retry
        // while the screen is in the foreground.
        getEventBus().register(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onPause() {
        getEventBus().unregister(AlertDialogFragment.DismissedEvent.class, this);
        super.onPause();
    }

    /**
     * The presenter stops listening for terms answers once this screen is gone: backed out of, it
     * would otherwise submit again on the agreement of the next policy screen.
     */
    @Override
    protected void onDestroy() {
        createPresenter().onStartListening();
        super.onDestroy();
    }

    /** The results were submitted. */
    @Override
    public void proceed() {
        // The navigator field is inherited, so this screen does not set it.
        navigator.navigateToVhcMeasurementsConfirmed(this);
    }

    @Override
    public void openNextScreen() {
        proceed();
    }

    protected HealthCheckView getHealthCheckView() {
        return this;
    }
}
