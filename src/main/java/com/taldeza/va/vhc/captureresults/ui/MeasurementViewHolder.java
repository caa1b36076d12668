/*
 * Abstract row binder for one captured measure. bind chooses between two layouts. Urine protein
 * gets a tap-to-open list dialog whose choice goes to the presenter through onDialogSelected.
 * Every other group gets a primary and a secondary input field, plus a fixed unit label or a unit
 * spinner depending on how many results the measure has. Each bind also fills the date-tested
 * field, which opens a bounded DatePickerDialog on tap. Subclasses supply the value, multi-unit
 * and date display through the three abstract methods, and Factory creates SelectionGroupHolder
 * rows.
 */
package com.taldeza.va.vhc.captureresults.ui;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.MeasureResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class MeasurementViewHolder extends ItemAdapter.ItemViewHolder<CapturedMeasure> {
    protected final int primaryColor;
    protected final GroupType groupType;
    protected final CaptureResultsContract presenter;
    protected Spinner unitSpinner;
    protected ValueFieldBinder primaryField;
    protected ValueFieldBinder secondaryField;
    /**
     * Reset to false at the start of every bind.
     */
    protected boolean detailsBound = false;
    protected TextView secondaryTitle;
    protected TextView dateTested;
    protected View dialogField;
    private TextView unitText;
    private TextView subtitle;
    private View propertiesView;
    private final int defaultColor;
    private final int errorColor;
    /**
     * Lower bound from MeasurementStyle; getMinimumDate may raise it to six months before today.
     */
    private final Date minimumDate;
    private TextView dialogText;
    private TextView dialogSubtitle;

    protected MeasurementViewHolder(View itemView, GroupType groupType, CaptureResultsContract presenter, MeasurementStyle theme) {
        super(itemView);
        primaryColor = theme.primaryColor;
        defaultColor = theme.defaultColor;
        errorColor = theme.errorColor;

        this.groupType = groupType;
        this.presenter = presenter;
        this.minimumDate = theme.minimumDate;

        bindViews(itemView);
    }

    private void bindViews(View view) {
        propertiesView = view.findViewById(R.id.vhc_properties);

        primaryField = new ValueFieldBinder(groupType, presenter, view.findViewById(R.id.vhc_primary_measurement_item_field_layout), view.findViewById(R.id.vhc_primary_measurement_item_field_text));
        secondaryField = new ValueFieldBinder(groupType, presenter, view.findViewById(R.id.vhc_secondary_measurement_item_field_layout), view.findViewById(R.id.vhc_secondary_measurement_item_field_text));

        // Each field's next validator is the other, so copy() on either returns its partner.
        primaryField.setNextValidator(secondaryField);
        secondaryField.setNextValidator(primaryField);

        subtitle = view.findViewById(R.id.subtitle);
        secondaryTitle = view.findViewById(R.id.secondary_title);

        dialogField = view.findViewById(R.id.vhc_field_with_dialog);
        unitSpinner = view.findViewById(R.id.vhc_measurement_unit_spinner);
        unitText = view.findViewById(R.id.vhc_measurement_unit_text);
        dateTested = view.findViewById(R.id.vhc_date_tested);
    }

    /**
     * Takes the later of the style's minimum date and six months before today. With a minimum a
     * year back the picker starts six months back; with one a month back it starts a month back.
     */
    private long getMinimumDate() {
        DateTime minimumAllowedDate = DateUtils.today().minusMonths(6);
        return Math.max(minimumDate.getTime(), minimumAllowedDate.getEpochMillis());
    }

    private String getNoneMessage() {
        return itemView.getContext().getString(R.string.capture_results_none_message_337);
    }

    private String getDisplayText(String value) {
        return presenter.lookupText(value);
    }

    /**
     * A measure counts as empty only when its comment is null; an empty string still counts as a
     * value.
     */
    private boolean isEmpty(final CapturedMeasure measure) {
        if (measure.getComment() == null){
            return true;
        }
        return false;
    }

    private void handleDialogChoice(CapturedMeasure measure, AlertDialogFragment.DialogChoice choice) {
        applyDialogChoice(measure, choice);
    }

    private void showDialog(final CapturedMeasure measure, ArrayList<AlertDialogFragment.DialogChoice> choices, View view) {
        AlertDialogFragment.DialogListener listener = choice ->
                handleDialogChoice(measure, choice);
        AlertDialogFragment dialog = AlertDialogFragment.newListInstance("VHC_CAPTURE_DIALOG", measure.getName(), choices);
        dialog.setDialogListener(listener);
        dialog.show(presenter.getFragmentManager(), "VHC_CAPTURE_DIALOG");
    }

    /**
     * An index equal to details.size() is the none entry that bindDialogField appends last. With
     * three details, indices 0 to 2 are the details and 3 is none, which clears the selection by
     * sending null.
     */
    private void applyDialogChoice(CapturedMeasure measure, AlertDialogFragment.DialogChoice choice) {
        String value;
        // the last choice is the "none" entry
        if (choice.getIndex() == measure.getDetails().size()) {
            value = choice.getText();
            presenter.onDialogSelected(groupType, measure, null);
        } else {
            value = measure.getDetails().get(choice.getIndex()).text;
            presenter.onDialogSelected(groupType, measure, value);
        }
        showValue(value);
    }

    /**
     * Requires bindDialogField to have run, since that sets dialogText and dialogSubtitle. The
     * none text is matched by string: it shows in the error color with no subtitle, while any
     * other value gets the default color and a subtitle from presenter.lookupText.
     */
    private void showValue(String value) {
        if (value.equals(getNoneMessage())) {
            setDialogText(value, View.GONE, errorColor);
        } else {
            setDialogText(value, View.VISIBLE, defaultColor);
            dialogSubtitle.setText(getDisplayText(value));
        }
    }

    private void setDialogText(String value, int subtitleVisibility, int textColor) {
        dialogText.setText(value);
        dialogText.setTextColor(textColor);
        dialogSubtitle.setVisibility(subtitleVisibility);
    }

    /**
     * Exactly one of the unit label and the spinner is visible.
     */
    private void setUnitVisible(boolean single) {
        unitText.setVisibility(single ? View.VISIBLE : View.GONE);
        unitSpinner.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts from now unless the measure's date is after the epoch, so a zero date shows today.
     */
    private void bindDate(final CapturedMeasure measure) {
        //bind default value
        Calendar calendar = DateUtils.calendarNow();
        Date date = measure.getDate();
        if (date.getTime() > 0) {
            calendar.setTime(date);
        }
        showDate(calendar.getTime(), measure);

        dateTested.setOnClickListener(new View.OnClickListener() {
            private long maxDateMillis() {
                long dateMillis = DateUtils.calendarNow().getTimeInMillis();
                // allow up to 10 seconds into the future
                return dateMillis + 10000;
            }

            // Writes the picked day into the same calendar the click handler reads, so reopening
            // the picker starts on the last choice.
            private void updateDate(Calendar calendar, CapturedMeasure measure, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                showDate(calendar.getTime(), measure);
            }

            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) -> updateDate(calendar, measure, view, year, monthOfYear, dayOfMonth);
                    DatePickerDialog dialog = new DatePickerDialog(dateTested.getContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // The maximum is recomputed on each click as the current time plus ten
                    // seconds, so it tracks the clock rather than the bind time.
                    dialog.getDatePicker().setMaxDate(maxDateMillis());
                    dialog.getDatePicker().setMinDate(getMinimumDate());
                    dialog.show();
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });

        ViewUtils.applyTint(dateTested, primaryColor);
    }

    /**
     * Hides the standard properties view and builds the choice list afresh on each bind.
     */
    private void bindDialogField(final CapturedMeasure measure) {
        propertiesView.setVisibility(View.GONE);
        dialogText = dialogField.findViewById(R.id.vhc_field_with_dialog_text);
        dialogSubtitle = dialogField.findViewById(R.id.vhc_field_with_dialog_subtitle);
        ViewUtils.applyTint(dialogField.findViewById(R.id.vhc_field_with_dialog_spinner), primaryColor);
        String value = isEmpty(measure) ? getNoneMessage() : measure.getComment();
        showValue(value);

        ArrayList<AlertDialogFragment.DialogChoice> choices = new ArrayList<>();
        List<CapturedMeasure.MeasureDetail> details = measure.getDetails();
        for (int i = 0; i < details.size(); i++) {
            CapturedMeasure.MeasureDetail detail = details.get(i);
            // A detail is preselected when its text equals the current comment; the none entry is
            // preselected when the comment is null.
            boolean isSelected = detail.text.equals(measure.getComment());
            choices.add(new AlertDialogFragment.DialogChoice(detail.key, detail.label, 0, i, isSelected));
        }
        choices.add(new AlertDialogFragment.DialogChoice(getNoneMessage(), 0, details.size(), isEmpty(measure)));
        dialogField.setOnClickListener(view -> {
            com.dynatrace.android.callback.Callback.onClick_ENTER(view);
            try {
                showDialog(measure, choices, view);
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        });
    }

    /**
     * Single-unit path: the first result names the unit label, and the measure's current text is
     * bound with resolved false before the presenter is asked to validate it.
     */
    private void bindSingle(final CapturedMeasure measure) {
        MeasureResult result = measure.getResults().get(0);
        unitText.setText(result.getName());

        String value = measure.getValue().getText();
        bindSelectedValue(result, value, false);
        presenter.isValidDetail(groupType, measure, result);
    }

    private boolean isNotUrineProtein() {
        return groupType != GroupType.URINE_PROTEIN;
    }

    protected abstract void bindSelectedValue(MeasureResult result, String text, boolean resolved);

    protected abstract void bindMultiple(CapturedMeasure measure);

    protected abstract void showDate(Date date, CapturedMeasure measure);

    /**
     * Clears detailsBound first, then lets the group type choose between bindStandard and
     * bindDialogField; the date is bound in both cases.
     */
    @Override
    public void bind(final CapturedMeasure measure) {
        detailsBound = false;

        if (isNotUrineProtein()) {
            bindStandard(measure);
        } else {
            bindDialogField(measure);
        }

        bindDate(measure);
    }

    protected void bindStandard(CapturedMeasure measure) {
        dialogField.setVisibility(View.GONE);
        bindSubtitle(measure.getReferenceId());

        primaryField.bindValue(measure, measure.getValue());
        secondaryField.bindValue(measure, measure.getReferenceValue());

        // Links the secondary field to the primary only when the secondary range has a parent, so
        // secondary edits are validated together with the primary text.
        if (measure.getReferenceValue().getRange().getParent() != null) {
            secondaryField.setNextField(primaryField);
        }

        bindLayout(measure);
    }


    /**
     * A null or empty text hides the subtitle and tells both fields that no hint is shown, so
     * their errors will not toggle it.
     */
    protected void bindSubtitle(String text) {
        boolean hastext = !TextUtils.isEmpty(text);
        subtitle.setVisibility(hastext ? View.VISIBLE : View.GONE);
        subtitle.setText(text);

        primaryField.setHintView(subtitle, hastext);
        secondaryField.setHintView(subtitle, hastext);
    }

    /**
     * One result gives a fixed unit label and bindSingle; two or more give the spinner and the
     * subclass's bindMultiple.
     */
    protected void bindLayout(CapturedMeasure measure) {
        boolean singleUnit = measure.getResults().size() == 1;
        setUnitVisible(singleUnit);
        if (singleUnit) {
            bindSingle(measure);
        } else {
            bindMultiple(measure);
        }
    }

    /**
     * Creates one SelectionGroupHolder per row, using the group type, presenter and style given
     * once at construction.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<CapturedMeasure, SelectionGroupHolder> {
        private final GroupType groupType;
        private final MeasurementStyle config;
        private CaptureResultsContract presenter;

        public Factory(GroupType groupType, CaptureResultsContract presenter, MeasurementStyle config) {
            this.groupType = groupType;
            this.presenter = presenter;
            this.config = config;
        }

        @Override
        public SelectionGroupHolder createViewHolder(View rootView) {
            return new SelectionGroupHolder(rootView, groupType, presenter, config);
        }
    }
}
