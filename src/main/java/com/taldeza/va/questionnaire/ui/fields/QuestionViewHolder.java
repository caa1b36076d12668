package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;

import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

/**
 * Adds no behaviour. The package-private constructor keeps direct subclasses in this package.
 */
public abstract class QuestionViewHolder extends QuestionViewHolder2 {
    QuestionViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
    }
}
