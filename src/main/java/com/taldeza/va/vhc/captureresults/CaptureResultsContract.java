/*
 * Defines both halves of the capture-results screen: the presenter methods that the activity and
 * input fields call, and CaptureResultsListener, which the activity implements so the presenter
 * can toggle loading, raise the BMI alert, show results and move on.
 */
package com.taldeza.va.vhc.captureresults;

import androidx.fragment.app.FragmentManager;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.captureresults.ui.CaptureCallbacks;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.MeasureGroup;
import com.taldeza.va.vhc.measure.MeasureResult;
import com.taldeza.va.vhc.measure.MeasureValue;

import java.util.Date;
import java.util.List;

public interface CaptureResultsContract extends Presenter<CaptureResultsContract.CaptureResultsListener> {

    void refresh();

    String lookupText(String key);

    FragmentManager getFragmentManager();

    VhcSummaryTexts getDetails();

    boolean isValidDetail(GroupType groupType, CapturedMeasure measure, MeasureResult result);

    /**
     * The field-level methods receive a CaptureCallbacks so the presenter can report back to that
     * same input through setMessage or clear.
     */
    void onFieldFocused(GroupType groupType, CapturedMeasure measure, MeasureValue value, String currentText, CaptureCallbacks captureCallbacks);

    /**
     * nextText is the paired field's text and currentText is the edited field's text, in the order
     * MeasurementInputField passes them.
     */
    void onValueChanged(GroupType groupType, CapturedMeasure measure, MeasureValue value, String nextText, String currentText, CaptureCallbacks captureCallbacks);

    void onDialogSelected(GroupType groupType, CapturedMeasure measure, String selection);

    void onDateChanged(GroupType groupType, CapturedMeasure measure, Date date);

    public interface CaptureResultsListener {
        void setLoading(boolean loading);

        void showIncompleteBmiAlert();

        FragmentManager getSupportFragmentManager();

        void onConfirmed();

        void showResults(List<MeasureGroup> measurements);
    }
}
