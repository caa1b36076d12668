/*
 * Shows the questions of one selected section: setSelectedKey parses the key and asks the
 * repository to refresh that section's questions, and onStart then reads the active definitions
 * and sends either the list or the empty state to the attached listener. attach must be called
 * before onStart, since both paths call the listener.
 */
package com.taldeza.va.z2.questionnaire;

import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;

import java.util.List;

public class QuestionnaireSelectionImpl implements QuestionnaireSelection {
    private final QuestionnaireRepository repository;
    private QuestionnaireSelection.Listener listener;
    /**
     * Defaults to 0 until setSelectedKey is called.
     */
    protected long selectedKey;

    public QuestionnaireSelectionImpl(QuestionnaireRepository repository) {
        this.repository = repository;
    }

    private void notifyEmpty() {
        listener.showEmpty();
    }

    /**
     * The title is the name of the selected section and the minimum comes from the current
     * settings.
     */
    private void showList(List<AnswerSummary> items) {
        String theTitle = repository.getSectionName(selectedKey);
        QuestionSettings settings = repository.getQuestionnaireSettings();
        listener.showItems(theTitle, settings.getMinimum(), items);
    }

    /**
     * The key must be a decimal number: "42" becomes 42L, while a null or non-numeric string makes
     * Long.parseLong throw NumberFormatException before the repository is refreshed.
     */
    @Override
    public void setSelectedKey(String theKey) {
        selectedKey = Long.parseLong(theKey);
        repository.refreshQuestions(selectedKey);
    }

    /**
     * An empty list goes to showEmpty and any other list goes to showItems; other lifecycle
     * callbacks do nothing here.
     */
    @Override
    public void onStart(boolean wasScreenOff) {
        List<AnswerSummary> items = repository.getActiveDefinitions();
        if (items.size() == 0) {
            notifyEmpty();
        } else {
            showList(items);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop(boolean isFinishing) {

    }

    @Override
    public void attach(Listener viewToAttach) {
        listener = viewToAttach;
    }

    @Override
    public String getSelectedDisplayName() {
        return repository.getSectionName(selectedKey);
    }
}
