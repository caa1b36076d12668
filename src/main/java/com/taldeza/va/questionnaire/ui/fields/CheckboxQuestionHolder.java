/*
 * Binds a single checkbox question to a list row. Binding copies the question's checked state onto
 * the CheckBox and makes the whole row clickable. A click flips the model state, submits it
 * through the listener, clears pre-population and redraws the box. Only when the listener allows
 * continuing and the box is now checked does it become editable and get passed to handleSelection.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Space;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.SingleCheckboxQuestion;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

class CheckboxQuestionHolder extends QuestionViewHolder {

    private final View root;
    private final CheckBox checkBox;
    private final Space detailSpace;

    protected CheckboxQuestionHolder(View itemView,
                                     QuestionnairePresenter presenter) {
        super(itemView, presenter);
        root = itemView;
        checkBox = itemView.findViewById(R.id.vhr_question_checkbox);
        detailSpace = itemView.findViewById(R.id.vhr_question_detail_space);
        detailSpace.setVisibility(View.VISIBLE);
    }

    private void onCheckboxClick(SingleCheckboxQuestion question, View view) {
        // The model is flipped first, so the submitted answer and the redrawn box both show the
        // new state.
        question.setChecked(!question.isChecked());
        listener.submitAnswer(question);
        clearPrePopulation();
        syncCheckbox(question);
        // Unchecking still submits the answer but never reaches handleSelection.
        if (listener.canContinue()) {
            if (question.isChecked()) {
                question.setReadOnly(false);
                listener.handleSelection(this, question);
            }
        }
    }

    private void syncCheckbox(SingleCheckboxQuestion question) {
        checkBox.setChecked(question.isChecked());
    }

    @Override
    protected void bindQuestion(Question question) {
        // Expects only SingleCheckboxQuestion items; any other type fails the cast.
        bindAnswer((SingleCheckboxQuestion) question);
    }

    protected void bindAnswer(SingleCheckboxQuestion question) {
        syncCheckbox(question);
        // The click is reported to Dynatrace around the actual handling
        root.setOnClickListener((view) -> {
            Callback.onClick_ENTER(view);
            try {
                onCheckboxClick(question, view);
            } finally {
                Callback.onClick_EXIT();
            }
        });
    }
}
