/*
 * Hands VNA questionnaire behaviour to QuestionnaireActivity by supplying error resources, a fixed
 * screen id, and a presenter set from outside. Advancing a question and loading items both go
 * through the navigator. isLastQuestion always returns false, so the parent never treats a
 * question here as the last one. Invalid answers produce no feedback. Lifecycle overrides call the
 * Callback hook before super.
 */
package com.taldeza.va.vna;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.vhr.questionnaire.view.QuestionnaireActivity;

/**
 * VNA questionnaire screen. Moving to the next screen and loading items are both handed to
 * navigator.
 */
public class VNAQuestionnaireActivity extends QuestionnaireActivity
{
    /**
     * The parent obtains this presenter through getQuestionnairePresenter, so it must be set
     * before the parent uses it.
     */
    QuestionnairePresenter questionnairePresenter;

    @Override
    protected int getAlertErrorMessageRes() {
        return R.string.vna_unable_to_submit_error_alert_message_2416;
    }

    @Override
    protected int getGenericErrorTitleRes() {
        return R.string.mwb_error_prompt_title_1219;
    }

    @Override
    public void showNextQuestion()
    {
        // The next screen is chosen by the navigator from this activity and the inherited
        // questionnaireType.
        navigator.navigateToNextQuestionnaireScreen(this, questionnaireType);
    }

    @Override
    public boolean isLastQuestion()
    {
        return false;
    }

    @Override
    protected int getQuestionnaireScreenId()
    {
        // This is the same value that VNAQuestionnaireCompletedActivity returns from
        // getQuestionnaireTypeId.
        return 2;
    }

    @Override
    protected QuestionnairePresenter getQuestionnairePresenter()
    {
        return questionnairePresenter;
    }

    @Override
    protected void loadQuestionnaireItems()
    {
        // Loading consists only of passing this activity to the navigator's VNA injector, so item
        // data arrives through whatever that injector sets.
        navigator.getVnaQuestionnaireInjector().injectVnaQuestionnaireActivity(this);
    }

    @Override
    public void showInvalidAnswer()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        // Same lifecycle pattern: the Callback hook call first, then super.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy()
    {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle)
    {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume()
    {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart()
    {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
