/*
 * Binds a date question row: the field shows the stored date with the month as a word, and a tap
 * opens a date picker. The picker starts on the stored date, or on today when none is set, and
 * cannot go past the current time. A picked date is written back to the question and submitted to
 * the presenter, the pre-population notice is cleared and the text is refreshed. The picker counts
 * months from zero while the code treats LocalDate months as one-based, so the two converters
 * shift by one in each direction.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.questionnaire.types.DateQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

class DateViewHolder extends QuestionViewHolder {
    /**
     * The tappable text that shows the formatted date and opens the picker.
     */
    private final TextView dateText;

    protected DateViewHolder(View itemView, QuestionnairePresenter listener, int dateStyle) {
        super(itemView, listener);
        dateText = itemView.findViewById(R.id.vhr_question_date_picker);

        // The style id is the one the adapter passes to every date row.
        ViewUtils.applyStyle(dateText, dateStyle);
    }

    private void onDateFieldClicked(DateQuestion question, View view) {
        // The lambda captures the question bound at the time of the click, so the picked date goes
        // to that question.
        createDatePicker((datePicker, year, month, day) -> onDateSet(question, datePicker, year, month, day), question).show();
    }

    private DatePickerDialog createDatePicker(DatePickerDialog.OnDateSetListener listener, DateQuestion question) {
        // A question with no date falls back to today, so the picker never receives a null date.
        LocalDate date = resolveDate(question);
        // The month passes through toStoredMonth; for example, a stored March (3) opens the picker
        // on month 2.
        DatePickerDialog dateDialog = new DatePickerDialog(
                dateText.getContext(),
                listener,
                date.getYear(),
                toStoredMonth(date.getMonthValue()),
                date.getDayOfMonth());

        // Setting the maximum date to the current time makes future days unselectable.
        dateDialog.getDatePicker().setMaxDate(DateUtils.currentTimeMillis());
        return dateDialog;
    }

    private LocalDate resolveDate(DateQuestion question) {
        return (question.getDate() == null ? LocalDate.today() : question.getDate());
    }

    private String formatDate(LocalDate date) {
        // A null date yields null text, which leaves the field empty.
        return date == null ? null : DateFormatHelper.formatMonthWordDayYear(date);
    }

    private void onDateSet(DateQuestion question, DatePicker datePicker, int year, int month, int day) {
        // The picker month is shifted back up; for example, picker month 11 is stored as 12.
        question.setDate(new LocalDate(year, toDisplayMonth(month), day));

        // The answer is submitted before the pre-population notice is cleared and the text is
        // redrawn.
        listener.submitAnswer(question);
        clearPrePopulation();


        refreshDate(question);

        // The read-only flag and the required title are cleared only when the presenter allows
        // continuing and the question reports an answer.
        if (listener.canContinue() && question.hasAnswer()) {
            question.setReadOnly(false);

            hideRequiredTitle();

        }
    }

    private void bindClick(DateQuestion question) {
        DateViewHolder holder = this;
        // Each bind replaces the click listener, so a recycled row opens the picker for its
        // current question.
        dateText.setOnClickListener(view -> handleClick(holder, question, view));
    }

    private void bindDate(DateQuestion question) {
        dateText.setText(formatDate(question.getDate()));

        bindClick(question);
    }

    private void refreshDate(DateQuestion question) {
        dateText.setText(formatDate(question.getDate()));
    }

    private int toStoredMonth(int month) {
        return month - 1;
    }

    private int toDisplayMonth(int month) {
        return month + 1;
    }

    @Override
    protected void bindQuestion(Question question) {
        // The adapter creates this holder only for the DATE field type, so the cast relies on that
        // pairing.
        bindDate((DateQuestion) question);
    }

    // Runs the click between the Dynatrace enter and exit callbacks
    private static void handleClick(DateViewHolder holder, DateQuestion question, View view) {
        Callback.onClick_ENTER(view);
        try {
            holder.onDateFieldClicked(question, view);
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
