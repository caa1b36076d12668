/*
 * A measurement input row that adds a unit spinner to the foot-inch field holder. Each
 * configureInput builds a spinner over the question's entries and preselects the current entry.
 * Later picks update the entry, clear a value that was complete, and rebuild the input for the new
 * unit.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.listeners.ItemSelectedListener;
import com.taldeza.va.questionnaire.view.units.FootInchFieldViewHolder;
import com.taldeza.va.questionnaire.types.InputValueQuestion;
import com.taldeza.va.vhc.measure.MeasureResult;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

import java.util.List;

class UnitSpinnerViewHolder extends FootInchFieldViewHolder {

    private final Spinner unitSpinner;
    private ArrayAdapter<MeasureResult> unitAdapter;
    // selection events are ignored until the initial selection has been applied
    private boolean spinnerReady;

    UnitSpinnerViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
        spinnerReady = false;
        unitSpinner = itemView.findViewById(R.id.vhr_input_unit_spinner);
    }

    @Override
    protected void configureInput(InputValueQuestion question) {
        // Reset on every bind, so selection callbacks caused by the new adapter and initial
        // selection are ignored until the posted runnable sets it again.
        spinnerReady = false;
        List<MeasureResult> entries = question.getEntries();
        // Only the closed view shows getName; the dropdown rows keep ArrayAdapter's default text.
        unitAdapter = new ArrayAdapter<MeasureResult>(itemView.getContext(), R.layout.vhr_spinner_dropdown_item, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(entries.get(position).getName());
                return view;
            }
        };
        unitAdapter.setDropDownViewResource(R.layout.vhr_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        // indexOf gives -1 when the selected entry is not in the list.
        unitSpinner.setSelection(entries.indexOf(question.getSelectedEntry()));
        unitSpinner.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            protected void onItemSelected(int position) {
                if (spinnerReady) {
                    boolean wasComplete = question.isComplete();
                    // updateSelectedEntry is the left operand, so it runs on every pick;
                    // completeness is read first because the update may change it. A complete
                    // value whose entry changed is cleared and submitted as null, while an
                    // incomplete one only switches entry.
                    boolean shouldResetValue = question.updateSelectedEntry(entries.get(position)) && wasComplete;
                    if (shouldResetValue) {
                        question.updateValue(null);
                        listener.submitAnswer(question);
                        clearPrePopulation();
                    }
                    MeasureResult selectableEntry = entries.get(position);
                    resetInput();
                    updateSecondInput(selectableEntry);
                    showValue(question);
                    attachWatcher(question);
                    if (listener.canContinue() && question.hasAnswer()) {
                        question.setReadOnly(false);
                        hideRequiredTitle();
                    }
                }
            }
        });
        // Posted to the view's message queue, so the flag turns on after the current bind has
        // finished rather than during it.
        unitSpinner.post(() -> markSpinnerReady());
    }

    private void markSpinnerReady() {
        spinnerReady = true;
    }
}
