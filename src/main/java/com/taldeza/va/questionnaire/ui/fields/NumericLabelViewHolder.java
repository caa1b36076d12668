/*
 * A label question row whose option inputs use the numeric detail layout; binding, edit watching,
 * submission and validation all come from LabelQuestionViewHolder.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

public class NumericLabelViewHolder extends LabelQuestionViewHolder {


    public NumericLabelViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.vhr_question_label_child_detail_numeric;
    }
}
