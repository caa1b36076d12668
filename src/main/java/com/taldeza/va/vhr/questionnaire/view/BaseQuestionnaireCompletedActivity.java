/*
 * Switches between the two panels of activity_questionnaire_completed. initViews gives the
 * presenter from getCompletionPresenter the key of the sent section and starts it. The presenter
 * answers through the Listener: showItems runs onSubmitted, showCompletedState and
 * showCompletedView in turn to show the completed panel, and showEmpty shows the incomplete one.
 * Subclasses can override any step of that chain.
 */
package com.taldeza.va.vhr.questionnaire.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;

import java.util.List;

/**
 * Shown once an assessment is submitted: the completed state (title, message, footnote and a
 * button back) when the assessment of the subclass's type has sections, else the incomplete state.
 * The section sent comes in the intent ("questionnaireTypeKey") and names the title. Subclasses
 * name the type and the selection presenter, and word the completed state.
 */
public abstract class BaseQuestionnaireCompletedActivity extends PresentedActivity<QuestionnaireSelection.Listener, QuestionnaireSelection>
        implements QuestionnaireSelection.Listener {

    /**
     * Subclasses return their presenter here, and initViews calls methods on it directly, so it
     * needs a non-null one.
     */
    protected QuestionnaireSelection getCompletionPresenter() {
        return null;
    }

    @Override
    protected QuestionnaireSelection createPresenter() {
        return getCompletionPresenter();
    }

    /**
     * This defaults to 0, and getQuestionnaireTypeId falls back to it, so overriding either one
     * changes the key used when the intent carries no extra.
     */
    protected int getCompletedScreenId() {
        return 0;
    }

    /** The questionnaire type (1 health review, 2 nutrition, 3 mental wellbeing). */
    protected int getQuestionnaireTypeId() {
        return getCompletedScreenId();
    }

    protected ApplicationComponent getApplicationComponent() {
        return getComponent();
    }

    @Override
    protected QuestionnaireSelection.Listener getView() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_questionnaire_completed);
        initActionBar();
        findViewById(R.id.empty_state_button).setOnClickListener(v -> finish());
        // The view is attached before the key is set and the presenter started, so the presenter
        // can call back once onStart runs; onStart gets true when the activity is recreated from
        // saved state.
        createPresenter().attach(this);
        // The intent's long extra picks the section; without it the type id is used, so a subclass
        // returning 2 gives the key "2".
        createPresenter().setSelectedKey(String.valueOf(getIntent().getLongExtra("questionnaireTypeKey", getQuestionnaireTypeId())));
        createPresenter().onStart(savedInstanceState != null);
    }

    @Override
    public void showItems(String selection, int minimum, List<AnswerSummary> items) {
        onSubmitted(selection, minimum, items);
    }

    @Override
    public void showEmpty() {
        findViewById(R.id.complete_state).setVisibility(View.GONE);
        findViewById(R.id.incomplete_state).setVisibility(View.VISIBLE);
    }

    public void onSubmitted(String questionnaireModuleName, int score, List<AnswerSummary> answers) {
        showCompletedState();
    }

    public void showCompletedState() {
        showCompletedView();
    }

    public void showCompletedView() {
        findViewById(R.id.complete_state).setVisibility(View.VISIBLE);
        findViewById(R.id.incomplete_state).setVisibility(View.GONE);
        // The title is the presenter's selected name passed through formatTitle, which shows it
        // unchanged unless a subclass overrides it.
        setHeaderTitle(formatTitle(createPresenter().getSelectedDisplayName()));
    }

    protected String formatTitle(String name) {
        return name;
    }

    protected void setHeaderTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    protected void setMessage(String message) {
        ((TextView) findViewById(R.id.subtitle)).setText(message);
    }

    protected void setFootnote(String footnote) {
        ((TextView) findViewById(R.id.footnote)).setText(footnote);
    }

    protected void setCompletedTitle(String title) {
        setHeaderTitle(title);
    }

    protected void setCompletedMessage(String message) {
        setMessage(message);
    }

    protected void setCompletedFootnote(String footnote) {
        setFootnote(footnote);
    }
}
