/*
 * A question row with no content of its own: it hands the view and presenter to
 * QuestionViewHolder, and binding a question changes nothing.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;

import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

class BlankQuestionViewHolder extends QuestionViewHolder {
    BlankQuestionViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
    }

    @Override
    protected void bindQuestion(Question question) {
    }
}
