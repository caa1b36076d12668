/*
 * Shows the completion screen for questionnaire type 2. It gets its presenter and preferences
 * through injectComponent. showCompletedState swaps the incomplete view for the completed one and
 * sets the default button, title, message and footnote. When the preferences report the wizard as
 * done, it replaces the title with one built from the selected display name, swaps in the update
 * message, and clears the footnote. Lifecycle overrides call the Callback hook before super.
 */
package com.taldeza.va.vna;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import com.taldeza.va.vhr.questionnaire.view.BaseQuestionnaireCompletedActivity;

public class VNAQuestionnaireCompletedActivity extends BaseQuestionnaireCompletedActivity
{
    /**
     * Set by component.injectVNAQuestionnaireCompletedActivity, and also read by the parent
     * through getCompletionPresenter.
     */
    QuestionnaireSelection completionPresenter;
    /**
     * Read only for isWizardDone when deciding which completion text to show.
     */
    AppPreferences sessionManager;

    @Override
    protected void injectComponent(ApplicationComponent component)
    {
        component.injectVNAQuestionnaireCompletedActivity(this);
    }

    @Override
    protected QuestionnaireSelection getCompletionPresenter()
    {
        return completionPresenter;
    }

    @Override
    protected int getQuestionnaireTypeId()
    {
        // This matches the screen id 2 used by VNAQuestionnaireActivity.
        return 2;
    }

    @Override
    public void showCompletedState()
    {
        findViewById(R.id.complete_state).setVisibility(View.VISIBLE);
        findViewById(R.id.incomplete_state).setVisibility(View.GONE);

        // The button is looked up again on every call.
        emptyStateButton = findViewById(R.id.empty_state_button);
        emptyStateButton.setText(getString(R.string.vna_great_button_title_120));
        setCompletedTitle(getString(R.string.vna_completed_title_1190));
        setCompletedMessage(getString(R.string.vna_completed_message_1191));
        setCompletedFootnote(getString(R.string.confirmation_completed_footnote_points_message_119));

        // The defaults are written first and then overwritten, so reordering these steps would
        // leave the default text showing after the wizard is done.
        if(sessionManager.isWizardDone()) {
            String selectedFoodPlan = completionPresenter.getSelectedDisplayName();
            setCompletedTitle(String.format(getString(R.string.vna_food_choices_update_completion_title_1192), selectedFoodPlan));
            setCompletedMessage(getString(R.string.vna_food_choices_updated_completion_description_1193));
            // The footnote is set to an empty string rather than being hidden.
            setCompletedFootnote("");
        }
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

    /**
     * This is assigned only in showCompletedState and is null before that method runs.
     */
    private Button emptyStateButton;
}
