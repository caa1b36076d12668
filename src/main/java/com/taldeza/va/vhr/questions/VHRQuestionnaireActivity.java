/*
 * Questionnaire screen that supplies the shared QuestionnaireActivity base with a presenter, a
 * screen id and two error string resources. loadQuestionnaireItems asks the navigator's
 * on-boarding injector to inject this activity. getQuestionnairePresenter then returns whatever is
 * in the presenter field, which a same-package binder can set. Moving to the next question reopens
 * the questionnaire through the navigator for the current questionnaireType. Each lifecycle
 * override notifies the Callback class before calling super.
 */
package com.taldeza.va.vhr.questions;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.vhr.questionnaire.view.QuestionnaireActivity;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

public class VHRQuestionnaireActivity extends QuestionnaireActivity {
    /**
     * Package-private and non-final so VHRQuestionnaireActivityBinder can assign it. It holds null
     * until something sets it, and getQuestionnairePresenter returns it as is.
     */
    QuestionnairePresenter presenter;

    @Override
    public void showNextQuestion() {
        // Reopens the questionnaire for the same questionnaireType through the navigator.
        navigator.openQuestionnaire(this, questionnaireType);
    }

    @Override
    public void showInvalidAnswer() {
        adapter.markInvalid();
    }

    @Override
    protected QuestionnairePresenter getQuestionnairePresenter() {
        return presenter;
    }

    @Override
    protected int getQuestionnaireScreenId() {
        // Fixed screen id, the same value VHRQuestionnaireCompletedActivity returns from
        // getCompletedScreenId.
        return 1;
    }

    @Override
    protected void loadQuestionnaireItems() {
        navigator.getOnBoardingInjector().injectQuestionnaire(this);
    }

    @Override
    public boolean isLastQuestion() {
        // Fixed at false. VHRQuestionnairePresenter.canContinue returns view.isLastQuestion(), so
        // it gets false whenever this activity is its view.
        return false;
    }

    @Override
    protected int getAlertErrorMessageRes() {
        return R.string.vhr_unable_to_submit_error_alert_message_1330;
    }

    @Override
    protected int getGenericErrorTitleRes() {
        return R.string.privacy_policy_unable_to_complete_alert_title_115;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Callback is notified before super, the order every lifecycle override in this class
        // keeps.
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
}
