/*
 * Declares the text getters for the health-check screens on top of LearnContent. It covers fixed
 * labels and titles, a three-part learn-more block for each measurement, capture-screen messages
 * and the Important section texts. VhcTexts implements every one of them through VhcSummaryTexts,
 * and VhcPointsTexts overrides the points-bearing section 3 messages.
 */
package com.taldeza.va.vhc.data;

import com.taldeza.va.z2.content.LearnContent;

public interface VhcLabels extends LearnContent {

    /**
     * VhcTexts returns an empty string, never null, from each of these four empty getters, so
     * callers get text they can show without a null check.
     */
    String getEmptyString();

    String getEmptyNote();

    String getEmptyDescription();

    String getEmptyHint();

    String getHealthMeasurementsTitle();

    String getHealthMeasurementMessage();

    String getBloodPressureLabel();

    String getHba1cLabel();

    String getGlucoseTitle();

    String getWaistLabel();

    String getBmiLabel();

    String getCholesterolMeasurementTitle();


    String getWaistCircumferenceDetailSection1Title();

    String getWaistCircumferenceSection1Message();

    String getWaistCircumferenceSection2Message();

    String getWaistCircumferenceSection3Title();

    /**
     * Each Section3DynamicMessage getter is declared alongside the fixed section texts, but
     * VhcTexts returns null for it, and VhcPointsTexts alone builds it from points values.
     */
    String getWaistCircumferenceSection3DynamicMessage();


    String getBmiDetailSection1Title();

    String getBmiSection1Message();

    String getBmiSection2Message();

    String getBmiSection3Title();

    String getBmiSection3DynamicMessage();


    String getGlucoseDetailSection1Title();

    String getGlucoseSection1Message();

    String getGlucoseSection2Message();

    String getGlucoseSection3Title();

    String getGlucoseSection3DynamicMessage();


    String getBloodPressureDetailSection1Title();

    String getBloodPressureSection1Message();

    String getBloodPressureSection2Message();

    String getBloodPressureSection3Title();

    String getBloodPressureSection3DynamicMessage();


    String getCholesterolDetailSection1Title();

    String getCholesterolSection1Message();

    String getCholesterolSection2Message();

    String getCholesterolSection3Title();

    String getCholesterolSection3DynamicMessage();


    String getHba1cDetailSection1Title();

    String getHba1cSection1Message();

    String getHba1cSection2Message();

    String getHba1cSection3Title();

    /**
     * HbA1c's third section uses a plain message rather than a dynamic one, so it carries no
     * points values and has no override in VhcPointsTexts.
     */
    String getHba1cSection3Message();


    /**
     * The lipid profile block has titles only for sections 1 and 3, and its text getters end in
     * Content rather than Message.
     */
    String getLipidProfileSection1Title();

    String getLipidProfileSection1Content();

    String getLipidProfileSection2Content();

    String getLipidProfileSection3Title();

    String getLipidProfileSection3Content();


    /**
     * The urine protein block adds a label getter ahead of its sections; in VhcTexts it reads the
     * same resource as the urine protein measurement title.
     */
    String getUrineProteinLabel();

    String getUrineProteinSection1Title();

    String getUrineProteinSection1Message();

    String getUrineProteinSection2Message();

    String getUrineProteinSection3Title();

    String getUrineProteinSection3Message();


    //capture results
    String getWaistCircumferenceCaptureMessage();
    String getCholesterolCaptureMessage();
    String getBloodGlucoseCaptureMessage();

    String getOtherBloodLipidsTitle();

    /**
     * VhcTexts resolves all seven Important-section getters to one shared resource, so editing
     * that string changes every one of them.
     */
    String getImportantSectionLabel();
    String getImportantSectionTitle();

    String getImportantSectionHeading();

    String getImportantSectionNote();

    String getImportantSectionSubtitle();

    String getImportantSection2Title();

    String getImportantSectionHelp();
}
