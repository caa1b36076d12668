/*
 * Privacy policy screen built on TermsBaseActivity that also serves as the SNVConfirmAndSubmitView
 * for an injected presenter. Agreeing moves on through the navigator, while onConfirmClicked and
 * onCancelClicked each show an error dialog offering cancel or try again. Dismissals of those
 * dialogs arrive as events on the injected EventBus, and a confirmed one makes the presenter
 * retry. The activity listens for those events only between onResume and onPause, so registration
 * must stay paired across those two callbacks.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.snv.c.c.ConfirmAndSubmitView;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

public class SNVPrivacyPolicyActivity extends TermsBaseActivity implements SNVConfirmAndSubmitView, EventListener<AlertDialogFragment.DismissedEvent> {

    /**
     * Returned by createPresenter; no assignment appears in this class apart from the injection
     * requested in injectComponent.
     */
    ConfirmAndSubmitView submissionPresenter;

    /**
     * Returned by getEventBus and used to register and unregister for dialog dismissal events.
     */
    EventBus eventBus;

    @Override
    protected void injectComponent(ApplicationComponent appComponent) {
        // Hands this activity to the application component, which is how the two fields above are
        // filled.
        appComponent.injectSNVPrivacyPolicyActivity(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets the action bar title to the policy string and enables the up arrow.
        getActionBarWithTitleRes(R.string.data_and_privacy_policy_title_123).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected Object getView() {
        return getPolicyView();
    }

    /**
     * Protected so a subclass can supply a different view object to getView; here it is the
     * activity itself.
     */
    protected SNVConfirmAndSubmitView getPolicyView() {
        return this;
    }

    @Override
    public void onConfirmClicked() {
        // The string given to create and the fragment tag are identical, and isSubmissionError
        // checks for that same id when the dialog is dismissed.
        AlertDialogFragment.create("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void onCancelClicked() {
        // Same pattern as the connectivity dialog but with the generic id, so its dismissal also
        // reaches the retry path.
        AlertDialogFragment.create("GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.privacy_policy_unable_to_complete_alert_title_115),
                getString(R.string.summary_screen_vhc_complete_error_message_187),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void onAgree() {
        // Agreement goes straight to navigateNext, which hands this activity to the inherited
        // navigator.
        navigateNext();
    }

    @Override
    public void navigateNext() {
        navigator.navigateAfterPrivacyPolicy(this);
    }


    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected ConfirmAndSubmitView createPresenter() {
        return submissionPresenter;
    }

    /**
     * True only when isConfirmed accepts the event for one of the two submission dialog ids;
     * dismissals of any other dialog yield false.
     */
    private boolean isSubmissionError(AlertDialogFragment.DismissedEvent event) {
        return isConfirmed(event, "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE")
                || isConfirmed(event, "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // A retry follows only for the submission error dialogs; other dismissals are ignored.
        if (isSubmissionError(event)) {
            // createPresenter returns the injected submissionPresenter, so each retry goes to the
            // same instance.
            createPresenter().retry();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        // Unregistering here pairs with the registration in onResume; without it a paused activity
        // would keep receiving dismissal events and could trigger retries.
        getEventBus().unregister(AlertDialogFragment.DismissedEvent.class, this);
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
        // Registered after super.onResume, so events are handled only once the activity has
        // resumed.
        getEventBus().register(AlertDialogFragment.DismissedEvent.class, this);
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
