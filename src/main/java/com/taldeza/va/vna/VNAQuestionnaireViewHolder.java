/*
 * Row view holder for the VNA questionnaire list, created by the nested factory with a shared
 * click listener. Completed rows show the edit state, the completed icon and the completed
 * message. In-progress rows show the start state and the summary's subtitle, with a start-button
 * label chosen by whether the summary is exclusive.
 */
package com.taldeza.va.vna;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.ui.QuestionnaireItemWithEditViewHolder;

public class VNAQuestionnaireViewHolder extends QuestionnaireItemWithEditViewHolder {
    protected VNAQuestionnaireViewHolder(View itemView, ItemAdapter.ItemClickListener<AnswerSummary> itemListener) {
        super(itemView, itemListener);
    }

    @Override
    protected void showCompleted() {
        showEditState();
        subtitleView.setText(R.string.landing_screen_completed_message_327);
        itemView.findViewById(R.id.vhr_completed_icon).setVisibility(View.VISIBLE);
        editButton.setText(R.string.landing_screen_edit_button_392);
    }

    @Override
    protected void showInProgress(AnswerSummary answerSummary) {
        showStartState();
        subtitleView.setText(answerSummary.getSubtitle());
        // GONE rather than INVISIBLE, so the icon takes no space. It is reset here because a
        // recycled row may still show it from a completed item.
        itemView.findViewById(R.id.vhr_completed_icon).setVisibility(View.GONE);

        editButton.setText(R.string.landing_screen_edit_button_392);

        // Exclusive summaries get the continue label; every other summary gets the start label.
        if (answerSummary.isExclusive()) {
            startButton.setText(R.string.landing_screen_continue_button_391);
        } else {
            startButton.setText(R.string.landing_screen_start_button_397);
        }
    }

    public static class VNAQuestionnaireViewHolderFactory implements ItemAdapter.ViewHolderFactory<AnswerSummary, QuestionnaireItemWithEditViewHolder> {
        private final ItemAdapter.ItemClickListener<AnswerSummary> itemListener;

        public VNAQuestionnaireViewHolderFactory(ItemAdapter.ItemClickListener<AnswerSummary> itemListener) {
            this.itemListener = itemListener;
        }

        @Override
        public VNAQuestionnaireViewHolder createViewHolder(View view) {
            return new VNAQuestionnaireViewHolder(view, itemListener);
        }
    }
}
