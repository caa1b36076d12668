/*
 * Handles input on the capture-results screen. Value, date, comment and result-selection events
 * are written through to MeasureRepository, and each one ends by recomputing whether the save
 * button may be enabled. dateFlags follows the two blood pressure inputs and drives the
 * required-field messages and the button. unitFlags follows field types 2 and 1 and decides in
 * refresh whether to confirm or alert. attachView must be called before start or any event
 * handler, because they call the listener directly.
 */
package com.taldeza.va.vhc.captureresults;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.taldeza.va.base.utils.MeasurementRangeUtils;
import com.taldeza.va.support.Timing;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.captureresults.ui.CaptureCallbacks;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.MeasureGroup;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.measure.MeasureResult;
import com.taldeza.va.vhc.measure.MeasureValue;

import java.util.Date;
import java.util.List;

public class CaptureResultsPresenter implements CaptureResultsContract {
    /**
     * Set by setFieldFlag for type-2 (primary) and type-1 (secondary) fields; read only by
     * refresh.
     */
    protected ValidityFlags unitFlags = new ValidityFlags();
    /**
     * Records whether each of the two blood pressure inputs holds text; read by refreshSaveState
     * and updateFieldValidity.
     */
    private ValidityFlags dateFlags = new ValidityFlags();

    protected CaptureResultsListener listener;
    protected final MeasureRepository captureData;
    protected final VhcSummaryTexts resources;
    protected DefaultCaptureResults mapper;
    /**
     * Set by onFieldFocused and updateNumericRange and passed on as isValueModified; it keeps its
     * value from one event to the next.
     */
    protected boolean hasChanged=false;

    public CaptureResultsPresenter(MeasureRepository captureData,
                                   VhcSummaryTexts resources,
                                   DefaultCaptureResults mapper) {
        this.captureData = captureData;
        this.resources = resources;
        this.mapper = mapper;
    }

    /**
     * Validates against both texts but shows the range message only when the secondary text is
     * non-empty. The secondary text is what gets stored and what drives both flag updates, so it
     * must be non-null, since isEmpty is called on it.
     */
    @Override
    public void onValueChanged(GroupType sectionType,
                               CapturedMeasure fieldType,
                               MeasureValue input,
                               String primaryText,
                               String secondaryText,
                               CaptureCallbacks callbacks) {
        boolean isValid = input.isInRangeWithLow(primaryText, secondaryText);
        if (!isValid && !TextUtils.isEmpty(secondaryText)) {
            callbacks.setMessage(input.getRangeText());
        } else {
            callbacks.clear();
        }
        captureData.updateValue(sectionType, fieldType, input, secondaryText, isValid);
        setFieldFlag(fieldType, !secondaryText.isEmpty());
        updateFieldValidity(fieldType, input.hasValue(), !secondaryText.isEmpty(), callbacks, hasChanged);
        refreshSaveState();
    }

    @Override
    public VhcSummaryTexts getDetails() {
        return resources;
    }

    @Override
    public void onDateChanged(GroupType sectionType, CapturedMeasure fieldType, Date input) {
        captureData.updateDate(sectionType, fieldType, input);
        refreshSaveState();
    }

    @Override
    public FragmentManager getFragmentManager() {
        return listener.getSupportFragmentManager();
    }

    /**
     * Runs only for blood pressure measures, and isPrimary picks which flag to update. Filling one
     * half while the other is empty puts the required message on the copied callbacks. Emptying
     * one half while the other holds text puts it on these callbacks, and emptying both clears the
     * copy. With both filled, the prompt shows unless the value was modified; in that case the
     * primary path clears the copy and the secondary path changes nothing.
     */
    protected void updateFieldValidity(CapturedMeasure fieldType,
                                       boolean isPrimary,
                                       boolean nonEmptyValue,
                                       CaptureCallbacks callbacks,
                                       boolean isValueModified) {
        if (!mapper.isBloodPressureField(fieldType))
            return;

        if (isPrimary) {
            dateFlags.primary = nonEmptyValue;
        } else {
            dateFlags.secondary = nonEmptyValue;
        }

        // E.g. the first input is typed while the second is empty: isPrimary and nonEmptyValue are
        // true and secondary is false, so this first branch fires.
        if (isPrimary && nonEmptyValue && !dateFlags.secondary) {
            callbacks.copy().setMessage(resources.getRequiredErrorMessage());
        } else if (!isPrimary && nonEmptyValue && !dateFlags.primary) {
            callbacks.copy().setMessage(resources.getRequiredErrorMessage());
        } else if (isPrimary && !nonEmptyValue && dateFlags.secondary) {
            callbacks.setMessage(resources.getRequiredErrorMessage());
        } else if (!isPrimary && !nonEmptyValue && dateFlags.primary) {
            callbacks.setMessage(resources.getRequiredErrorMessage());
        } else if (isPrimary && !nonEmptyValue && !dateFlags.secondary) {
            callbacks.copy().clear();
        } else if (!isPrimary && !nonEmptyValue && !dateFlags.primary) {
            callbacks.copy().clear();
        } else if (!isPrimary && nonEmptyValue && dateFlags.primary && dateFlags.secondary && !isValueModified) {
            callbacks.setMessage(resources.getBloodPressurePrompt());
        } else if (isPrimary && nonEmptyValue && dateFlags.primary && dateFlags.secondary && !isValueModified) {
            callbacks.copy().setMessage(resources.getBloodPressurePrompt());
        } else if (isPrimary && nonEmptyValue && dateFlags.primary && dateFlags.secondary && isValueModified) {
            callbacks.copy().clear();
        }
    }

    /**
     * The button is enabled only when no pending field is invalid, at least one result is stored,
     * and the blood pressure pair is either fully filled or fully empty; a half-filled pair forces
     * false.
     */
    protected void refreshSaveState() {
        boolean enableButton = !hasInvalidFields();
        enableButton &= !captureData.getResults().isEmpty();

        if (dateFlags.isComplete() || dateFlags.isEmpty()) {
            listener.setLoading(enableButton);
        } else {
            listener.setLoading(false);
        }
    }

    @Override
    public String lookupText(String textOrKey) {
        return resources.getResultForSymbol(textOrKey);
    }

    @Override
    public void onDialogSelected(GroupType sectionType, CapturedMeasure fieldType, String value) {
        captureData.updateComment(sectionType, fieldType, value);
        refreshSaveState();
    }

    /**
     * Builds every section through the mapper, sorts them when hasResults says so, and hands them
     * to the listener.
     */
    @Override
    public void start() {
        Timing.begin();
        List<MeasureGroup> sections = mapper.buildSections();
        if (hasResults()) {
            sortResults(sections);
        }
        listener.showResults(sections);
        Timing.end();
    }

    /**
     * If the user has changed either BMI field then we show the popup to tell them so,
     * else we save their selection as normal.
     */
    @Override
    public void refresh() {
        if (unitFlags.isComplete() || unitFlags.isEmpty()) {
            listener.onConfirmed();
        } else {
            listener.showIncompleteBmiAlert();
        }
    }

    @Override
    public void stop() { }
    @Override
    public void init(boolean isLoading) { }
    @Override
    public void pause(boolean state) { }

    public void sortResults(List<MeasureGroup> sections) {
        throw null;
    }

    public boolean hasResults() {
        throw null;
    }

    /**
     * Type-2 fields set the primary flag and type-1 fields the secondary one; other fields leave
     * unitFlags untouched.
     */
    protected void setFieldFlag(CapturedMeasure fieldType, boolean isValid) {
        if (mapper.isSpecificField(fieldType))
            unitFlags.primary = isValid;
        else if (mapper.isCheckField(fieldType))
            unitFlags.secondary = isValid;
    }

    /**
     * Returns true at the first pending field that is invalid and holds a primary or secondary
     * value; fields that are invalid but empty do not block saving.
     */
    protected boolean hasInvalidFields() {
        for (CapturedGroup group : captureData.getPendingResults()) {
            for (CapturedField field : group.getSortedFields())
                if (!field.isValueValid() &&
                        (field.hasValue()||field.hasSecondaryValue()))
                    return true;
        }
        return false;
    }

    /**
     * Validates the primary text alone. A non-empty out-of-range value shows the range text and
     * sets hasChanged. Otherwise the message is cleared, and for category "135" the result of
     * updateNumericRange replaces both isValid and hasChanged. The primary text is then stored and
     * drives the flag updates, so it must be non-null.
     */
    @Override
    public void onFieldFocused(GroupType sectionType, CapturedMeasure fieldType, MeasureValue input, String primaryText, CaptureCallbacks callbacks) {
        boolean isValid = input.isInRange(primaryText);
        if (!isValid && !TextUtils.isEmpty(primaryText)) {
            callbacks.setMessage(input.getRangeText());
            hasChanged=true;
        }else{
            callbacks.clear();
            if (fieldType.getCategory().equals(String.valueOf(135))){
                isValid=updateNumericRange(fieldType, input, primaryText);
                hasChanged=isValid;
            }
        }
        captureData.updateValue(sectionType, fieldType, input, primaryText, isValid);
        setFieldFlag(fieldType, !primaryText.isEmpty()); // If the text is not empty, the field gets marked as having a value
        updateFieldValidity(fieldType, input.hasValue(), !primaryText.isEmpty(), callbacks, hasChanged);
        refreshSaveState();
    }

    /**
     * Starts from the measure's stored value and reference value, using 0 for either when null.
     * With input present, the first is replaced by the typed text if it differs from the stored
     * value, by the input's own value if nothing is stored, or else by the parsed text; without
     * input, the reference value is replaced the same way. If neither is NaN, hasChanged becomes
     * isWithinRange(reference, value); otherwise it keeps its prior value and is returned.
     */
    public boolean updateNumericRange(CapturedMeasure capturedMeasure, MeasureValue input, String primaryText){
        double heightInMeters = 0;
        double weightInKilos = 0;

        if(capturedMeasure.getValue().getValue() != null){
            heightInMeters = capturedMeasure.getValue().getValue().floatValue();
        }
        if(capturedMeasure.getReferenceValue().getValue() != null){
            weightInKilos = capturedMeasure.getReferenceValue().getValue().floatValue();
        }

        if (input.hasValue() && !TextUtils.isEmpty(primaryText)) {
            if(capturedMeasure.getValue().getValue() != null) {
                heightInMeters = capturedMeasure.getValue().getValue().floatValue();
                // E.g. a stored 1.8 and the text "1.75": the Float comparison fails, so the parsed
                // 1.75 is used; a non-numeric text throws NumberFormatException here.
                if (!capturedMeasure.getValue().getValue().equals(Float.valueOf(primaryText))) {
                    heightInMeters = Double.valueOf(primaryText);
                }
            } else if(input.getValue() != null && !input.getValue().isNaN()) {
                heightInMeters = input.getValue().floatValue();
            }else {
                heightInMeters = Double.valueOf(primaryText);
            }
        }

        if (!input.hasValue() && !TextUtils.isEmpty(primaryText)) {
            if(capturedMeasure.getReferenceValue().getValue() != null) {
                weightInKilos = capturedMeasure.getReferenceValue().getValue().floatValue();
                if (!capturedMeasure.getReferenceValue().getValue().equals(Float.valueOf(primaryText))) {
                    weightInKilos = Double.valueOf(primaryText);
                }
            } else if(input.getValue() != null && !input.getValue().isNaN()) {
                weightInKilos = input.getValue().floatValue();
            } else {
                weightInKilos = Double.valueOf(primaryText);
            }
        }

        if(!Double.isNaN(weightInKilos) && !Double.isNaN(heightInMeters)){
            hasChanged = MeasurementRangeUtils.isWithinRange(weightInKilos, heightInMeters);
        }

       return hasChanged;
    }

    /**
     * Stores the chosen result first so the save-state check sees it, then returns whether the
     * measure accepted the selection.
     */
    @Override
    public boolean isValidDetail(GroupType sectionType,
                                 CapturedMeasure measure,
                                 MeasureResult value) {
        captureData.updateResult(sectionType, measure, value);
        refreshSaveState();
        return measure.selectResult(value);
    }

    @Override
    public void attachView(CaptureResultsListener listener) {
        this.listener = listener;
    }

    /**
     * A pair of booleans: complete means both are set, empty means neither is, and exactly one set
     * is the half-filled state.
     */
    protected class ValidityFlags {
        public boolean primary;
        public boolean secondary;

        protected boolean isComplete() {
            return primary && secondary;
        }

        protected boolean isEmpty() {
            return !primary && !secondary;
        }
    }
}
