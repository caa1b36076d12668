/*
 * Shows an AnswerSummary in a list row with a title, a subtitle and one start button. bind fills
 * the texts, chooses the button label from isExclusive, and installs a click handler. The handler
 * reports the summary to the listener supplied through ItemViewHolderFactory, with Dynatrace click
 * tracking around the call.
 */
package com.taldeza.va.questionnaire.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ViewHolderFactory;
import com.taldeza.va.questionnaire.model.AnswerSummary;

public class QuestionnaireItemViewHolder extends ItemAdapter.ItemViewHolder<AnswerSummary> {
    private final ItemAdapter.ItemClickListener<AnswerSummary> listener;

    private QuestionnaireItemViewHolder(View itemView, ItemAdapter.ItemClickListener<AnswerSummary> listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Reports position -1 rather than an adapter position, so the listener must identify the row
     * from the AnswerSummary itself. The view argument is not used.
     */
    private void notifySelected(AnswerSummary data, View view) {
        listener.onItemClick(-1, data);
    }

    @Override
    public void bind(AnswerSummary answerSummary) {
        ((TextView) itemView.findViewById(R.id.vhr_questionnaire_item_title)).setText(answerSummary.getTitle());
        ((TextView) itemView.findViewById(R.id.subtitle)).setText(answerSummary.getSubtitle());
        Button start = itemView.findViewById(R.id.vhr_start_button);
        // Exclusive summaries show the continue label; other summaries show the start label.
        if (answerSummary.isExclusive()) {
            start.setText(R.string.landing_screen_continue_button_306);
        } else {
            start.setText(R.string.landing_screen_start_button_305);
        }
        // The click listener is replaced on every bind, so a click on a reused holder always
        // carries the summary it currently shows.
        start.setOnClickListener(v -> dispatchClick(this, answerSummary, v));
    }

    // Runs the click inside Dynatrace's user action tracking
    private static void dispatchClick(QuestionnaireItemViewHolder holder, AnswerSummary data, View view) {
        // The finally block closes the tracked action even when the listener throws, so every
        // ENTER call is paired with an EXIT call.
        Callback.onClick_ENTER(view);
        try {
            holder.notifySelected(data, view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    public static class ItemViewHolderFactory implements ViewHolderFactory<AnswerSummary, QuestionnaireItemViewHolder> {
        private final ItemAdapter.ItemClickListener<AnswerSummary> listener;

        public ItemViewHolderFactory(ItemAdapter.ItemClickListener<AnswerSummary> listener) {
            this.listener = listener;
        }

        @Override
        public QuestionnaireItemViewHolder create(View view) {
            return new QuestionnaireItemViewHolder(view, listener);
        }
    }
}
