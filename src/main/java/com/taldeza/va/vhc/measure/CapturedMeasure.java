/*
 * Holds one captured measurement: the entered value, an optional reference value, the candidate
 * results with the index of the selected one, detail lines, a comment and a date.
 * CapturedMeasureBuilder collects labels, range values, results and details. Its build() creates
 * the measure, picks a result, and pushes that result's primary range into the value and its
 * secondary range into the reference value. selectResult later switches the result and reapplies
 * those ranges.
 */
package com.taldeza.va.vhc.measure;

import android.text.TextUtils;

import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.captureresults.MeasurementConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CapturedMeasure {
    private String name;
    private String category;
    private String comment;
    private String referenceId;
    private Date date;
    private MeasureValue value;
    private MeasureValue referenceValue;
    private List<MeasureDetail> details = new ArrayList<>();
    private List<MeasureResult> results;
    /**
     * Index into results; getSelectedResult reads this entry, and the base constructor starts it
     * at 0.
     */
    private int selectedIndex;

    public static class CapturedMeasureBuilder {
        private final ArrayList<MeasureResult> results = new ArrayList<>();
        private final List<MeasureDetail> details = new ArrayList<>();
        private final String category;
        private final String name;
        private String comment;
        private String referenceId;
        private Float value;
        private Float referenceValue;
        private long date;
        private String valueLabel;
        private String referenceLabel;
        private UnitsOfMeasure units;
        private String unitName;

        public CapturedMeasureBuilder(String category, String name) {
            this.category = category;
            this.name = name;
            valueLabel = name;
        }

        /**
         * With no units set and results present, returns the first result. Otherwise returns the
         * first result whose name equals unitName, or the first result if none matches. For
         * example, with results named mmol and mg and setUnits(u, "mg"), the second is returned.
         * unitName must be non-null when units are set and results exist.
         */
        private MeasureResult pickResult() {
            if (units == null && !results.isEmpty()) {
                return results.get(0);
            }
            for (MeasureResult result : results) {
                if (unitName.equals(result.getName())) {
                    return result;
                }
            }
            if (results.isEmpty()) {
                // build() hands this same list to the measure before calling here, so the
                // placeholder also lands in the measure's results and index 0 stays valid.
                results.add(new MeasureResult("missing","missing",new MeasurementConfig(0f,0f,"missing")));
            }
            return results.get(0);
        }

        /**
         * Matches by name with null-safe equality and replaces the secondary range of every
         * matching result with the given result's label and bounds; a name with no match changes
         * nothing.
         */
        public CapturedMeasureBuilder updateResult(MeasureResult result) {
            for (MeasureResult measureResult : results) {
                if (Objects.equals(measureResult.getName(), result.getName())) {
                    measureResult.updateSecondaryRange(result);
                }
            }
            return this;
        }

        public CapturedMeasureBuilder addDetail(MeasureDetail detail) {
            details.add(detail);
            return this;
        }

        public CapturedMeasureBuilder addDetailText(String key, String label, String detail) {
            addDetail(new MeasureDetail(key, label, detail));
            return this;
        }

        public CapturedMeasureBuilder addResult(MeasureResult units) {
            results.add(units);
            return this;
        }


        public CapturedMeasure build() {
            CapturedMeasure measure = new CapturedMeasure(category, name, results, details);
            measure.referenceId = referenceId;
            boolean hasReferenceRange = hasReferenceRange();
            // && binds tighter than ||, so this is true when the first result has both range
            // labels, or when both labels are set even if there are no results.
            boolean singleRangedResult = !results.isEmpty() && results.get(0).hasRanges() || hasReferenceRange;
            if (singleRangedResult) {
                measure.value = new MeasureValue(valueLabel, value);
                measure.referenceValue = new MeasureValue("", referenceValue, false);
            } else {
                measure.value = new MeasureValue(valueLabel, value);
                if (TextUtils.isEmpty(referenceLabel)) {
                    // empty() starts hidden, but applyResult below resets visibility from the
                    // picked result's hasRanges.
                    measure.referenceValue = MeasureValue.empty();
                } else {
                    measure.referenceValue = new MeasureValue(referenceLabel, referenceValue, false);
                }
            }

            MeasureResult result = pickResult();
            measure.selectResult(result);
            // Needed because selectResult does nothing when the index is unchanged: picking the
            // first result gives indexOf 0, which equals the initial selectedIndex 0, so its
            // ranges would otherwise never be applied.
            measure.applyResult(result);
            // Overwrites the constructor's current time; if setDate was never called, the
            // builder's date is 0, which gives the epoch.
            measure.setDate(date);
            measure.setComment(comment);
            return measure;
        }

        public boolean hasReferenceRange() {
            // valueLabel defaults to the measure name, so this usually hinges on referenceLabel
            // being set through setLabels.
            return !TextUtils.isEmpty(valueLabel) && !TextUtils.isEmpty(referenceLabel);
        }

        public CapturedMeasureBuilder setDate(long date) {
            this.date = date;
            return this;
        }

        public void setLabels(String valueLabel, String referenceLabel) {
            this.valueLabel = valueLabel;
            this.referenceLabel = referenceLabel;
        }

        public CapturedMeasureBuilder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public CapturedMeasureBuilder setUnits(UnitsOfMeasure units, String name) {
            this.units = units;
            this.unitName = name;
            return this;
        }

        public void setReferenceId(String id) {
            referenceId = id;
        }

        public CapturedMeasureBuilder setRange(Float value, Float reference) {
            this.value = value;
            this.referenceValue = reference;
            return this;
        }
    }

    /**
     * Sets date to now and selectedIndex to 0 but leaves value and referenceValue null; callers
     * must set both before applyResult runs.
     */
    CapturedMeasure(String name, List<MeasureResult> results) {
        this.name = name;
        this.results = results;
        this.selectedIndex = 0;
        this.date = DateUtils.calendarNow().getTime();
    }

    void applyResult(MeasureResult result) {
        this.value.setRange(result.getPrimaryRange());
        this.referenceValue.setRange(result.getSecondaryRange());
        boolean visible = result.hasRanges();
        this.referenceValue.setVisible(visible);
    }

    public void setDate(long date) {
        this.date = new Date(date);
    }

    public Date getDate() {
        return date;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCategory() {
        return category;
    }

    public MeasureValue getValue() {
        return value;
    }

    public MeasureValue getReferenceValue() {
        return referenceValue;
    }

    public List<MeasureDetail> getDetails() {
        return details;
    }

    public String getComment() {
        return comment;
    }

    public MeasureResult getSelectedResult() {
        return results.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getName() {
        return name;
    }

    public List<MeasureResult> getResults() {
        return results;
    }

    /**
     * indexOf relies on MeasureResult's inherited identity equality, so only the same instance
     * matches. Returns false without reapplying ranges when that result is already selected.
     */
    public boolean selectResult(MeasureResult result) {
        int index = results.indexOf(result);
        if (index == selectedIndex) {
            return false;
        }
        this.selectedIndex = index;
        applyResult(result);
        return true;
    }


    /**
     * Details are copied into this measure's own list, while the results list is kept by reference
     * and shared with the caller.
     */
    public CapturedMeasure(String category, String name, ArrayList<MeasureResult> results, List<MeasureDetail> details) {
        this(name, results);
        this.category = category;
        this.details.addAll(details);
    }

    /**
     * Hides the reference value; when results exist, the first one's ranges are applied, matching
     * selectedIndex 0.
     */
    public CapturedMeasure(String name, List<MeasureResult> results, float value) {
        this(name, results);
        this.value = new MeasureValue(name, value);
        this.referenceValue = MeasureValue.empty();

        if (!results.isEmpty()) {
            applyResult(results.get(0));
        }
    }

    public CapturedMeasure(String name, ArrayList<MeasureResult> measureResults) {
        this(name, measureResults, 0f);
    }

    public static class MeasureDetail {
        public final String key;
        public final String label;
        public final String text;

        public MeasureDetail(String key, String label, String text) {
            this.key = key;
            this.label = label;
            this.text = text;
        }
    }
}
