/*
 * Completion screen for the questionnaire that gives BaseQuestionnaireCompletedActivity a
 * presenter and a screen id. injectComponent ignores the ApplicationComponent it receives and asks
 * the navigator's on-boarding injector to inject this activity instead. createPresenter returns
 * the presenter field unchanged, so that field must be assigned before the presenter is requested,
 * or null is returned. Lifecycle overrides notify the Callback class before calling super.
 */
package com.taldeza.va.vhr.questions;

import android.os.Bundle;

import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import com.taldeza.va.vhr.questionnaire.view.BaseQuestionnaireCompletedActivity;
import com.taldeza.va.di.ApplicationComponent;

public class VHRQuestionnaireCompletedActivity extends BaseQuestionnaireCompletedActivity {
    /**
     * Package-private and non-final so VHRQuestionnaireCompletedActivityBinder can assign it.
     */
    QuestionnaireSelection presenter;

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getOnBoardingInjector().injectQuestionnaireCompleted(this);
    }

    @Override
    protected QuestionnaireSelection createPresenter() {
        return presenter;
    }

    @Override
    protected int getCompletedScreenId() {
        // Same fixed id that VHRQuestionnaireActivity returns from getQuestionnaireScreenId.
        return 1;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Callback is notified before super in each lifecycle override of this class.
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
