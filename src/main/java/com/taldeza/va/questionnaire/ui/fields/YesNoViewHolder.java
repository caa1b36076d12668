/*
 * Binds a yes/no question to two tappable labels. Each label's listener records its choice on the
 * question, submits it, clears the pre-population notice and recolours both labels. The chosen
 * label uses selectedColor and the other uses unselectedColor; with no answer, both use
 * unselectedColor. Clicks run through handleClick, which wraps the work in the Callback enter and
 * exit calls.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.YesNoQuestion;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

class YesNoViewHolder extends QuestionViewHolder {
    /**
     * The labels show the question's positive and negative texts and record true and false
     * respectively.
     */
    private final TextView yesText, noText;
    private final int selectedColor, unselectedColor;

    protected YesNoViewHolder(View itemView, QuestionnairePresenter listener, int selectedColor, int unselectedColor) {
        super(itemView, listener);
        yesText = itemView.findViewById(R.id.vhr_question_yes);
        noText = itemView.findViewById(R.id.vhr_question_no);
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    protected void bindQuestion(Question question) {
        this.bindAnswer((YesNoQuestion) question);
    }

    /**
     * A new listener is built on each bind and captures the current question, so a recycled row
     * writes to its new question.
     */
    private View.OnClickListener createClickListener(YesNoQuestion yesNoQuestion, boolean isYes) {
        YesNoViewHolder holder = this;
        return view -> handleClick(holder, yesNoQuestion, isYes, view);
    }

    private void onOptionClicked(YesNoQuestion yesNoQuestion, boolean isYes, View v) {
        yesNoQuestion.setChecked(isYes);
        // The choice is stored on the question before it is submitted, so the presenter receives
        // the new answer.
        listener.submitAnswer(yesNoQuestion);
        clearPrePopulation();
        updateColors(yesNoQuestion);

        // The read-only flag and the required title are cleared only when the presenter allows
        // continuing and the question has an answer.
        if (listener.canContinue() && yesNoQuestion.hasAnswer()) {
            yesNoQuestion.setReadOnly(false);

            hideRequiredTitle();
        }
    }

    /**
     * The Boolean is unboxed; both callers pass values computed from primitive expressions.
     */
    private void applyTextColor(TextView textView, Boolean isSelected) {
        textView.setTextColor(isSelected ? selectedColor : unselectedColor);
    }

    private void bindAnswer(YesNoQuestion yesNoQuestion) {
        yesText.setText(yesNoQuestion.getPositiveLabel());
        noText.setText(yesNoQuestion.getNegativeLabel());
        yesText.setOnClickListener(createClickListener(yesNoQuestion, true));
        noText.setOnClickListener(createClickListener(yesNoQuestion, false));
        updateColors(yesNoQuestion);
    }

    private void updateColors(YesNoQuestion yesNoQuestion) {
        // The hasAnswer check keeps both labels unselected for an unanswered question. Without it,
        // an isChecked value of false would colour "no" as the chosen label.
        applyTextColor(yesText, yesNoQuestion.hasAnswer() && yesNoQuestion.isChecked());
        applyTextColor(noText, yesNoQuestion.hasAnswer() && !yesNoQuestion.isChecked());
    }

    // Runs the click between the Dynatrace enter and exit callbacks
    private static void handleClick(YesNoViewHolder holder, YesNoQuestion yesNoQuestion, boolean isYes, View view) {
        Callback.onClick_ENTER(view);
        try {
            holder.onOptionClicked(yesNoQuestion, isYes, view);
            Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            // The exit callback also runs when the click throws, and the same throwable is then
            // rethrown.
            Callback.onClick_EXIT();
            throw e;
        }
    }

}
