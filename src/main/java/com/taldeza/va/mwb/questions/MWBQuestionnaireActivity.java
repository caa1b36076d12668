/*
 * Questionnaire screen that takes its presenter from an injector instead of building one. The
 * injection runs when the base class asks for the questionnaire items, through the navigator's
 * questionnaire injector. Moving forward leaves the questionnaire through the navigator rather
 * than showing another question, and isLastQuestion always reports false. Error alerts use this
 * module's string resources. Each lifecycle override reports to the Dynatrace callback before
 * running the superclass step.
 */
package com.taldeza.va.mwb.questions;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.vhr.questionnaire.view.QuestionnaireActivity;

public class MWBQuestionnaireActivity extends QuestionnaireActivity {
    /**
     * Package-private so that MWBQuestionnaireActivityInjector can assign it; it stays null until
     * injection.
     */
    QuestionnairePresenter presenter;

    @Override
    protected QuestionnairePresenter getQuestionnairePresenter() {
        // Returns the injected field, which is null if loadQuestionnaireItems has not yet run.
        return presenter;
    }

    @Override
    protected void loadQuestionnaireItems() {
        // The presenter field is set as a side effect of this injection.
        navigator.getQuestionnaireInjector().inject(this);
    }

    @Override
    public void showNextQuestion() {
        // Ends the flow by handing this activity and questionnaireType to the navigator.
        navigator.navigateAfterQuestionnaire(this, questionnaireType);
    }

    @Override
    public boolean isLastQuestion() {
        // If this activity is the presenter's view, MWBQuestionnairePresenter.canContinue returns
        // this value, which is false.
        return false;
    }

    @Override
    public void showInvalidAnswer() {

    }

    @Override
    protected int getAlertErrorMessageRes() {
        return R.string.mwb_unable_to_submit_error_alert_message;
    }

    @Override
    protected int getGenericErrorTitleRes() {
        return R.string.mwb_error_prompt_title_1219;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Dynatrace is notified before super for every lifecycle step below.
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

    @Override
    protected int getQuestionnaireScreenId() {
        // Same value that MWBQuestionnaireCompletedActivity returns from getCompletedScreenId.
        return 3;
    }
}
