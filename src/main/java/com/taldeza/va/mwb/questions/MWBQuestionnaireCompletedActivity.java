/*
 * Completion screen for this questionnaire. It gets its preferences and selection model through
 * component injection and uses the selection model as its presenter. A submission shows the
 * completed state whatever score and answers are passed in. The completed state shows the
 * completion panel, hides the incomplete one, and sets a title built from the selected module's
 * display name. Once the wizard is done it also sets a message and clears the footnote. Lifecycle
 * overrides report to Dynatrace before calling super.
 */
package com.taldeza.va.mwb.questions;

import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.vhr.questionnaire.view.BaseQuestionnaireCompletedActivity;

import java.util.List;

public class MWBQuestionnaireCompletedActivity extends BaseQuestionnaireCompletedActivity {

    /**
     * Package-private so that MWBQuestionnaireCompletedActivityInjector can set it; it is read in
     * showCompletedView.
     */
    AppPreferences userState;

    /**
     * Also set by the injector. It serves as both the presenter and the source of the display
     * name.
     */
    QuestionnaireSelection summaryModel;


    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Ignores the component argument and injects through getApplicationComponent(). The fields
        // read by createPresenter and showCompletedView stay null until this runs.
        getApplicationComponent().injectMWBQuestionnaireCompletedActivity(this);
    }

    @Override
    public void onSubmitted(String questionnaireModuleName, int score, List<AnswerSummary> answers) {
        // The module name, score and answers are not used.
        showCompletedView();
    }

    @Override
    public void showCompletedView() {
        // The two state panels are toggled together, so exactly one of them is visible.
        findViewById(R.id.complete_state).setVisibility(View.VISIBLE);
        findViewById(R.id.incomplete_state).setVisibility(View.GONE);
        setHeaderTitle(formatTitle(summaryModel.getSelectedDisplayName()));
        // The default footnote, which the wizard-done branch below replaces with an empty string.
        setFootnote(getString(R.string.confirmation_completed_footnote_points_message_119));
        if(userState.isWizardDone()) {
            String moduleTitle = summaryModel.getSelectedDisplayName();
            // Builds the same text as formatTitle did above, so the visible change in this branch
            // is the added message and the cleared footnote.
            setHeaderTitle(String.format(getString(R.string.mwb_completion_title_1221), moduleTitle));
            setMessage(getString(R.string.mwb_completion_message_1227));
            setFootnote("");
        }
    }

    @Override
    protected String formatTitle(String quoteEnergy) {
        // The resource string is used as the format pattern. If the pattern has no placeholder,
        // String.format drops the name and returns the pattern unchanged.
        return String.format(getString(R.string.mwb_completion_title_1221), quoteEnergy);
    }

    @Override
    protected QuestionnaireSelection createPresenter() {
        // Returns the injected model rather than building one; the result is null if injection has
        // not run.
        return summaryModel;
    }

    @Override
    protected int getCompletedScreenId() {
        // Matches MWBQuestionnaireActivity.getQuestionnaireScreenId.
        return 3;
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
}
