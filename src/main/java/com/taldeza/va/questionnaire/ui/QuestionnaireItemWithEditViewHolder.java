/*
 * Shows an AnswerSummary in a list row that switches between a start state and a completed edit
 * state. The constructor looks up the title, subtitle and both buttons once and keeps them in
 * fields, so bind and the protected show methods work on these stored views. bind chooses the
 * state from isSelected. An unselected row shows the start button labelled start or continue. A
 * selected row shows the grey edit button, a completed message and an icon. Both buttons report
 * the summary to the same listener, with Dynatrace tracking around each click.
 */
package com.taldeza.va.questionnaire.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.questionnaire.model.AnswerSummary;

public class QuestionnaireItemWithEditViewHolder extends ItemAdapter.ItemViewHolder<AnswerSummary> {
    private final ItemAdapter.ItemClickListener<AnswerSummary> listener;
    /**
     * Set by bindViews in the constructor. The protected show methods write to these fields.
     */
    protected TextView subtitleView;
    protected Button startButton;
    protected Button editButton;
    private TextView titleView;

    protected QuestionnaireItemWithEditViewHolder(View itemView, ItemAdapter.ItemClickListener<AnswerSummary> listener) {
        super(itemView);
        this.listener = listener;
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        titleView = (TextView) itemView.findViewById(R.id.vhr_questionnaire_item_title);
        startButton = itemView.findViewById(R.id.vhr_item_button_start);
        editButton = itemView.findViewById(R.id.vhr_item_button_edit);
        subtitleView = itemView.findViewById(R.id.subtitle);
    }

    /**
     * Start and edit clicks both report position -1 with the same summary, so the listener cannot
     * tell from these arguments which button was pressed.
     */
    private void onStartClicked(AnswerSummary data, View view) {
        listener.onItemClick(-1, data);
    }

    private void onEditClicked(AnswerSummary data, View view) {
        listener.onItemClick(-1, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(AnswerSummary answerSummary) {
        titleView.setText(answerSummary.getTitle());
        // isSelected true selects the completed state; false selects the in-progress state.
        if (!answerSummary.isSelected()) {
            showInProgress(answerSummary);
        } else {
            showCompleted();
        }

        // Both listeners are set on every bind, after the state methods run, so a reused holder
        // reports its current summary whichever button is visible.
        startButton.setOnClickListener(v -> dispatchStartClick(this, answerSummary, v));
        editButton.setOnClickListener(v -> dispatchEditClick(this, answerSummary, v));
    }

    protected void showCompleted() {
        showEditState();
        subtitleView.setText(R.string.landing_screen_completed_message_327);
        // The completed icon is shown here; showInProgress hides it again.
        itemView.findViewById(R.id.vhr_completed_icon).setVisibility(View.VISIBLE);
    }

    protected void showInProgress(AnswerSummary answerSummary) {
        showStartState();
        subtitleView.setText(answerSummary.getSubtitle());
        itemView.findViewById(R.id.vhr_completed_icon).setVisibility(View.GONE);

        // Same label rule as the single-button row: exclusive summaries show continue, all others
        // show start.
        if (answerSummary.isExclusive()) {
            startButton.setText(R.string.landing_screen_continue_button_306);
        } else {
            startButton.setText(R.string.landing_screen_start_button_305);
        }
    }

    /**
     * The start button is made INVISIBLE rather than GONE, so it keeps its layout space while
     * hidden.
     */
    protected void showEditState() {
        editButton.setVisibility(View.VISIBLE);
        editButton.setBackgroundColor(Color.GRAY);
        startButton.setVisibility(View.INVISIBLE);
    }

    /**
     * The edit button is likewise made INVISIBLE, so switching between the two states does not
     * move the other views.
     */
    protected void showStartState() {
        startButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.INVISIBLE);
    }

    // Runs the start click inside Dynatrace's user action tracking
    private static void dispatchStartClick(QuestionnaireItemWithEditViewHolder holder, AnswerSummary data, View view) {
        // The finally block keeps ENTER and EXIT paired even when the listener throws.
        Callback.onClick_ENTER(view);
        try {
            holder.onStartClicked(data, view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    // Runs the edit click inside Dynatrace's user action tracking
    private static void dispatchEditClick(QuestionnaireItemWithEditViewHolder holder, AnswerSummary data, View view) {
        // As with the start click, the finally block closes the tracked action on every exit path.
        Callback.onClick_ENTER(view);
        try {
            holder.onEditClicked(data, view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    public static class EditItemViewHolderFactory implements ItemAdapter.ViewHolderFactory<AnswerSummary, QuestionnaireItemWithEditViewHolder> {
        private final ItemAdapter.ItemClickListener<AnswerSummary> listener;

        public EditItemViewHolderFactory(ItemAdapter.ItemClickListener<AnswerSummary> listener) {
            this.listener = listener;
        }

        @Override
        public QuestionnaireItemWithEditViewHolder create(View view) {
            return new QuestionnaireItemWithEditViewHolder(view, listener);
        }
    }
}
