/*
 * Renders each captured field of one group as a row and sends edits back to the ClaimPointsView.
 * Tapping a row opens a picker or a selection screen, chosen by the field type. The time and date
 * picker callbacks write the chosen value into the field object and refresh the row text. They
 * then tell the view to update the submit button and store the value. Free-text fields instead get
 * a text watcher on the input box that does the same on every change. The field objects in the
 * list are mutated in place, so the list holds the latest values.
 */
package com.taldeza.va.ofe.claimpoints;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.timepicker.TimePickerDialogFragment;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CapturedFieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OFEPresentableCapturedField> fields;
    private OFEPresentableCapturedGroup.Type groupType;
    private ClaimPointsView presenter;

    CapturedFieldAdapter(List<OFEPresentableCapturedField> fields, OFEPresentableCapturedGroup.Type groupType,
                         ClaimPointsView presenter) {
        this.fields = fields;
        this.groupType = groupType;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates FieldViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FieldViewHolder) holder).bind(this.fields.get(position), groupType, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldViewHolder(
                presenter.inflateView(parent, viewType));
    }

    /**
     * Every row uses this one layout id, which onCreateViewHolder passes to presenter.inflateView
     * as the layout to inflate.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.ofe_claim_points_field_item;
    }

    private class FieldViewHolder extends RecyclerView.ViewHolder {

        private final TextView hintView;
        private final EditText valueText;
        private final RelativeLayout wrapper;
        private final TextInputLayout inputLayout;
        private final TextInputEditText inputEdit;
        private FieldTextWatcher textWatcher;

        FieldViewHolder(View itemView) {
            super(itemView);

            this.wrapper = itemView.findViewById(R.id.rlFieldWrapper);
            this.hintView = itemView.findViewById(R.id.tvHint);
            this.valueText = itemView.findViewById(R.id.etValue);
            this.inputLayout = itemView.findViewById(R.id.tilField);
            this.inputEdit = itemView.findViewById(R.id.tieFieldValue);

            // The text-input layout starts hidden; bind shows it only for SECTION_NO_HINT groups,
            // where it replaces the hint and value views.
            this.inputLayout.setVisibility(View.GONE);
        }

        public void bind(OFEPresentableCapturedField field, OFEPresentableCapturedGroup.Type groupType, int position) {
            // Built on each bind so it captures this row's field. It only acts for FINISH_TIME and
            // zero-pads each part, so 7, 5 and 0 become 07:05:00.
            TimePickerDialogFragment.TimeSetListener timeSetListener = (hour, minute, second) -> {
                if (field.type == OFEPresentableCapturedField.Type.FINISH_TIME) {
                    String time = String.format(DateUtils.defaultLocale(), "%02d", hour) + ":" +
                            String.format(DateUtils.defaultLocale(), "%02d", minute) + ":" +
                            String.format(DateUtils.defaultLocale(), "%02d", second);
                    valueText.setText(time);
                    field.value = time;
                    presenter.updateSubmitButton();
                    presenter.setCapturedValue(field.type, field.value);
                }
            };

            // Only acts for EVENT_DATE. The picker's month is zero-based, as Calendar.set expects.
            // The row shows text from DateFormatHelper, while field.value is formatted with a
            // separate pattern and the presenter's locale, so the displayed and stored strings can
            // differ.
            DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, day) -> {
                if (field.type == OFEPresentableCapturedField.Type.EVENT_DATE) {
                    Calendar myCalendar = DateUtils.calendarNow();
                    myCalendar.set(year, month, day);

                    SimpleDateFormat sdf = DateUtils.createDateFormat(
                            SdfStringFormat.DAYOFWEEK_MONTHFULL_DAY_YEAR_SPACED.patternForLocale(),
                            presenter.getLocale());

                    String formattedDateString = DateFormatHelper.formatDayOfWeekDayMonthWordYear(myCalendar.getTimeInMillis());

                    valueText.setText(formattedDateString);
                    field.value = sdf.format(myCalendar.getTime());

                    presenter.updateSubmitButton();
                    presenter.setCapturedValue(field.type, field.value);
                }
            };

            wrapper.setTag(position);
            // Dispatches on field type. Types without a case, including the three text-entry
            // types, ignore taps on the wrapper.
            wrapper.setOnClickListener(view -> {
                switch (field.type) {
                    case EVENT_TYPE:
                        presenter.openEventTypeSelection();
                        break;
                    case DISTANCE:
                        presenter.openFeatureSelection();
                        break;
                    case FINISH_TIME:
                        presenter.showTimePicker(timeSetListener);
                        break;
                    case EVENT_DATE:
                        presenter.showDatePicker(dateSetListener);
                        break;
                    default:
                        break;
                }
            });

            this.hintView.setText(field.title);
            this.valueText.setText(field.value);
            this.inputLayout.setHint(field.title);
            // The old watcher must come off before the setText below. Otherwise a recycled
            // holder's watcher would copy this field's value into the previously bound field and
            // report it to the presenter.
            if (textWatcher != null) {
                inputEdit.removeTextChangedListener(textWatcher);
                textWatcher = null;
            }
            this.inputEdit.setText(field.value);
            // Visibility is only switched here for SECTION_NO_HINT; other group types keep the
            // layout set in the constructor.
            if (groupType == OFEPresentableCapturedGroup.Type.SECTION_NO_HINT) {
                this.inputLayout.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.GONE);
                ((View) valueText.getParent()).setVisibility(View.GONE);
            }

            inputEdit.setEnabled(true);
            // Only these three types are typed in directly, so only they get a watcher. It is
            // attached after setText, so binding does not itself trigger a value update.
            if (field.type == OFEPresentableCapturedField.Type.EVENT_NAME ||
                    field.type == OFEPresentableCapturedField.Type.RACE_NUMBER ||
                    field.type == OFEPresentableCapturedField.Type.ORGANISER) {
                textWatcher = new FieldTextWatcher(field);
                inputEdit.addTextChangedListener(textWatcher);
            }
        }
    }

    private class FieldTextWatcher extends SimpleTextWatcher {

        private OFEPresentableCapturedField field;

        FieldTextWatcher(OFEPresentableCapturedField field) {
            this.field = field;
        }

        /**
         * Runs on every text change, including deletions, so field.value mirrors the box and the
         * submit button state is rechecked each time.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            this.field.value = charSequence.toString();
            presenter.updateSubmitButton();
            presenter.setCapturedValue(field.type, field.value);
        }
    }
}
