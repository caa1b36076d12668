package com.taldeza.va.vna;

import android.os.Bundle;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

/**
 * The nutrition assessment's data-and-privacy terms: agreeing has the presenter load the
 * questionnaire named by the "questionnaireTypeKey" extra, and a finished load opens it (route 2).
 * VNAInjector sets both fields.
 */
public abstract class VnaQuestionnaireScreen extends TermsBaseActivity implements VNAQuestionnaireView {
    VNAContract presenter;
    EventBus eventBus;
    private long questionnaireId;

    /** What the screen adds to accepting the terms. */
    protected abstract void onAcceptClicked();

    @Override
    protected void initView(Bundle savedInstanceState) {
        questionnaireId = Long.parseLong(getIntent().getStringExtra("questionnaireTypeKey"));
        presenter.selectOption(questionnaireId);
    }

    @Override
    protected TermsAndConditionsContract createPresenter() {
        return presenter;
    }

    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /** Accepting does not leave the screen: the questionnaire load it starts ends in navigateNext. */
    @Override
    public void openNextScreen() {
        onAcceptClicked();
    }

    @Override
    public void showSaving() {
        showConnectionError();
    }

    @Override
    public void showSaveError() {
        showGenericError();
    }

    @Override
    public void navigateNext() {
        navigator.openRoutedScreen(this, 2, questionnaireId);
        finish();
    }
}
