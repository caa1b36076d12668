/*
 * Base screen that shows a policy before a questionnaire is submitted. It reads the questionnaire
 * type from the intent and hands it to the presenter. It also routes to the next screen through
 * the inherited navigator. Either of two submission alerts can be shown. When one is closed with
 * its try-again button, the dismissal arrives on the event bus and the submission is retried.
 * Subclasses must supply only the label of the next button.
 */
package com.taldeza.va.mwb;

import android.os.Bundle;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

public abstract class MWBBaseActivity extends TermsBaseActivity implements MWBView, EventListener<AlertDialogFragment.DismissedEvent> {

    /**
     * Set from outside through MWBActivityInjector; createPresenter returns this same object.
     */
    MWBPresenter presenter;

    /**
     * Hides an inherited field of the same name. This is the event bus, while super.navigator
     * below is the inherited one.
     */
    EventBus navigator;

    /**
     * Filled in initView; submit passes it on to the next screen.
     */
    private long questionnaireTypeId;

    @Override
    public void onTermsAccepted() {
        // Acceptance goes straight to routing here; the presenter does its own submission on the
        // same callback.
        submit();
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Retry fires only when one of the two submission alerts is closed with its try-again button.
        if (isSubmissionError(event) && event.getClickedButtonType() == AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive)
            presenter.retry();
    }

    @Override
    public void showGenericErrorAlert() {
        // This tag must match the string isSubmissionError checks, or a retry from this alert is
        // ignored.
        String tag = "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE";
        // Try again is passed last and cancel third; onEvent takes the positive button as the
        // retry.
        AlertDialogFragment.newInstance(tag,
                getString(R.string.privacy_policy_unable_to_complete_alert_title_115),
                getString(R.string.mwb_unable_to_submit_error_alert_message),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)
        ).show(getSupportFragmentManager(), tag);
    }

    @Override
    public void showConnectionErrorAlert() {
        // Also checked by isSubmissionError; keep the two strings in step.
        String tag = "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE";
        AlertDialogFragment.newInstance(tag,
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)
        ).show(getSupportFragmentManager(), tag);
    }

    @Override
    protected EventBus getEventBus() {
        return navigator;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);

        getActionBarWithTitleRes(R.string.data_and_privacy_policy_title_123).setDisplayHomeAsUpEnabled(true);
        // A missing or non-numeric extra makes parseLong throw NumberFormatException, so the
        // screen cannot open without a numeric type key. The id is set before setupNextButton and
        // before any submission can start.
        questionnaireTypeId = Long.parseLong(getIntent().getStringExtra("questionnaireTypeKey"));
        presenter.setQuestionnaireTypeId(questionnaireTypeId);

        setupNextButton();
    }

    protected MWBView getView() {
        return this;
    }

    @Override
    protected TermsAndConditionsContract<MWBView> createPresenter() {
        return presenter;
    }

    @Override
    protected Object getCallback() {
        getView();
        return this;
    }

    @Override
    protected void injectDependencies(ApplicationComponent application) {
        // Goes through the inherited navigator field, not the EventBus declared here, which has
        // the same name.
        super.navigator.getQuestionnaireInjector().injectBaseActivity(this);
    }

    protected abstract void setupNextButton();

    protected void setButtonText(String text) {
        ((TextView) findViewById(R.id.terms_and_conditions_agree_button)).setText(text);
    }

    /** The submission alerts report their dismissal on the bus while the screen is shown. */
    @Override
    protected void onResume() {
        super.onResume();
        navigator.subscribe(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onPause() {
        // Unsubscribing before super mirrors onResume, so alert dismissals are never delivered
        // while the screen is paused.
        navigator.unsubscribe(AlertDialogFragment.DismissedEvent.class, this);
        super.onPause();
    }

    private boolean isSubmissionError(AlertDialogFragment.DismissedEvent event) {
        return "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE".equals(event.getTag()) ||
                "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE".equals(event.getTag());
    }

    @Override
    public void submit() {
        // Passes the routing code 1 and the stored questionnaire type to the inherited navigator.
        super.navigator.openRoutedScreen(this, 1, questionnaireTypeId);
    }


}
