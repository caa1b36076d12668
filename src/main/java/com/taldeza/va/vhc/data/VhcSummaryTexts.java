package com.taldeza.va.vhc.data;

import com.taldeza.va.UnitsOfMeasure;

/**
 * Adds the summary, validation, unit and range texts on top of VhcLabels.
 */
public interface VhcSummaryTexts extends VhcLabels {

    String getUploadedProofTitle();

    String getDateTestedTitle();

    /**
     * Expects "-", "+-", or one to four plus signs. VhcTexts returns "" for any other value.
     */
    String getResultForSymbol(String result);

    String getEarnedMaxPointsMessage();

    String getEarnMorePointsMessage();

    /**
     * The status of a points type whose points are all earned.
     */
    String getCompleteText();

    /**
     * The status of a points type with points still to earn: a format taking that number (%d).
     */
    String getDaysOpenFormat();

    String getSelfSubmittedSourceMessage();

    String getRequiredErrorMessage();

    String getErrorRangeMessage();

    String getVhcSummaryValue();

    String getTypeMeasurementTitle(int measurementType);

    String getRangeMeasurementTitle(int measurement);

    String getUnitSymbol(UnitsOfMeasure units);

    String getUnitLabel(UnitsOfMeasure units);

    String getStonePoundSummary();

    String getFootInchSummary();

    String getSystolicTitle();

    String getBloodPressurePrompt();

    /*Range data*/
    String getHealthyRangeTitle();

    String getOutOfHealthyRangeTitle();

    String getRangeBiggerError();

    String getRangeSmallerError();

    /**
     * Hints shown under the height and HbA1c fields of the capture screen.
     */
    String getHeightInfoText();

    String getHba1cInfoText();

    /*cholesterol*/
    String getCholesterolFootnoteMessage();
    String getCholesterolFootnoteSecondMessage();

}
