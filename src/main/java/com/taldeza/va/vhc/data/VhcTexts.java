/*
 * Supplies the text for the health-check screens by resolving R.string resources with getString
 * and getFormattedString. The constructor keeps the profile store and reads the earning-points
 * list once from the flags object; both are protected so VhcPointsTexts can fill the section 3
 * dynamic messages, which return null here. Two title lookups run through summaryData: they
 * convert their argument with it, then map the resulting key to a title in getMeasurementTitle.
 * Result symbols become negative, neutral or positive titles in getResultForSymbol. Most other
 * methods return a single resource string each.
 */
package com.taldeza.va.vhc.data;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.units.UnitsOfMeasureFormatter;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsItem;

import java.util.List;

public class VhcTexts extends UnitsOfMeasureFormatter implements VhcSummaryTexts {

    /**
     * Read once in the constructor. VhcPointsTexts builds its points map from this list and falls
     * back to fixed defaults when it is empty.
     */
    protected List<EarningPointsItem> earningPoints;
    /**
     * Kept for subclasses; VhcPointsTexts reads its personal-details count when the earning-points
     * list is empty.
     */
    protected UserProfileStore profile;
    /**
     * The source of the earning-points list, and of the key conversions used by
     * getRangeMeasurementTitle and getTypeMeasurementTitle.
     */
    private DisabledFeatureFlags summaryData;

    /**
     * summaryData has to be assigned before earningPoints, because the list is read through it. A
     * null disabledFeatureFlags therefore fails at that read with a NullPointerException.
     */
    public VhcTexts(Context context, DisabledFeatureFlags disabledFeatureFlags, UserProfileStore profile) {
        super(context);
        summaryData = disabledFeatureFlags;
        this.profile = profile;
        this.earningPoints = summaryData.getEarningPoints();
    }

    /**
     * Each of the four empty-text getters returns the empty string rather than null.
     */
    @Override
    public String getEmptyDescription() {
        return "";
    }

    @Override
    public String getEmptyHint() {
        return "";
    }

    @Override
    public String getEmptyString() {
        return "";
    }

    @Override
    public String getEmptyNote() {
        return "";
    }

    /**
     * Maps a result symbol to a title. "-" gives the negative title, "+-" the neutral one, and one
     * to four plus signs the positive one; for example, "+++" falls through the stacked cases to
     * getPositiveResultTitle. Any other text, such as "" or "+++++", returns an empty string. A
     * null symbol throws NullPointerException, as a switch on a null String does.
     */
    @Override
    public String getResultForSymbol(String symbol) {
        switch (symbol) {
            case "-":
                return getNegativeResultTitle();
            case "+-":
                return getNeutralResultTitle();
            case "+":
            case "++":
            case "+++":
            case "++++":
                return getPositiveResultTitle();
        }
        return "";
    }

    @Override
    public String getStonePoundSummary() {
        return getString(R.string.stone_pound_summary_2402);
    }

    /**
     * Not declared in the interfaces, but getMeasurementTitle calls it for key 1, so a subclass
     * that overrides it also changes that mapped title.
     */
    public String getWeightTitle() {
        return getString(R.string.measurement_weight_title_146);
    }

    public String getHeightTitle() {
        return getString(R.string.measurement_height_title_145);
    }

    @Override
    public String getHealthMeasurementsTitle() {
        return getString(R.string.landing_screen_health_measurements_title_132);
    }

    @Override
    public String getHealthMeasurementMessage() {
        return getString(R.string.landing_screen_health_measurement_message_133);
    }

    @Override
    public String getRequiredErrorMessage() {
        return getString(R.string.error_required_289);
    }

    @Override
    public String getErrorRangeMessage() {
        return getString(R.string.error_range_180);
    }

    /**
     * The argument is first converted by summaryData.getRangeEnabledTypeFormat. The switch in
     * getMeasurementTitle sees that converted key, not the number passed in.
     */
    @Override
    public String getRangeMeasurementTitle(int measurementType) {
        return getMeasurementTitle(summaryData.getRangeEnabledTypeFormat(measurementType));
    }

    /**
     * Like getRangeMeasurementTitle, except the key passed to getMeasurementTitle comes from
     * summaryData.getMeasurementType.
     */
    @Override
    public String getTypeMeasurementTitle(int measurementType) {
        return getMeasurementTitle(summaryData.getMeasurementType(measurementType));
    }

    @Override
    public String getVhcSummaryValue() {
        return getString(R.string.vhc_summary_value);
    }

    // maps a measurement type key to its display title
    protected String getMeasurementTitle(int measurementType) {
        // Starts as the literal "Unknown", so any key without a case comes back with that fixed,
        // non-resource text. That covers 7, 15, 0, negatives, and anything above 16 except 63.
        // Each case calls the matching public title getter; for example, key 10 yields
        // getBloodPressureTitle, while 8 and 9 yield the systolic and diastolic titles.
        String title = "Unknown";
        switch (measurementType) {
            case 1:
                title = getWeightTitle();
                break;
            case 2:
                title = getHeightTitle();
                break;
            case 3:
                title = getBmiTitle();
                break;
            case 4:
                title = getWaistCircumferenceTitle();
                break;
            case 5:
                title = getFastingGlucoseTitle();
                break;
            case 6:
                title = getRandomGlucoseTitle();
                break;
            case 8:
                title = getSystolicTitle();
                break;
            case 9:
                title = getDiastolicTitle();
                break;
            case 10:
                title = getBloodPressureTitle();
                break;
            case 11:
                title = getTotalCholesterolTitle();
                break;
            case 12:
                title = getLdlTitle();
                break;
            case 13:
                title = getHdlTitle();
                break;
            case 14:
                title = getTriglyceridesTitle();
                break;
            case 16:
                title = getHba1cTitle();
                break;
            case 63:
                title = getUrineProteinTitle();
                break;
        }
        return title;
    }

    /**
     * The two range titles are plain resource reads, with no range values filled in here.
     */
    @Override
    public String getHealthyRangeTitle() {
        return getString(R.string.range_in_healthy_title_190);
    }

    @Override
    public String getOutOfHealthyRangeTitle() {
        return getString(R.string.range_out_of_healthy_title_191);
    }

    /**
     * These two range errors come from their own resources, separate from the general range
     * message returned by getErrorRangeMessage.
     */
    @Override
    public String getRangeBiggerError() {
        return getString(R.string.error_range_bigger_281);
    }

    @Override
    public String getRangeSmallerError() {
        return getString(R.string.error_range_smaller_282);
    }

    /**
     * The title getters from here down to getUrineProteinTitle back the cases of
     * getMeasurementTitle. Several share a resource with a label getter; for example, getBmiTitle
     * and getBmiLabel both read the body-mass-index title.
     */
    public String getBmiTitle() {
        return getString(R.string.measurement_body_mass_index_title_134);
    }

    public String getWaistCircumferenceTitle() {
        return getString(R.string.measurement_waist_circumference_title_135);
    }

    public String getFastingGlucoseTitle() {
        return getString(R.string.measurement_fasting_glucose_title_148);
    }

    public String getRandomGlucoseTitle() {
        return getString(R.string.measurement_random_glucose_title_147);
    }

    /**
     * Also serves as the title for key 8 in getMeasurementTitle, so changing it affects the
     * summary screens and the measurement lookup alike.
     */
    @Override
    public String getSystolicTitle() {
        return getString(R.string.measurement_systolic_title_157);
    }

    public String getDiastolicTitle() {
        return getString(R.string.measurement_diastolic_title_156);
    }

    public String getBloodPressureTitle() {
        return getString(R.string.measurement_blood_pressure_title_137);
    }

    public String getTotalCholesterolTitle() {
        return getString(R.string.measurement_total_cholesterol_title_149);
    }

    public String getLdlTitle() {
        return getString(R.string.measurement_ldl_title_151);
    }

    public String getHdlTitle() {
        return getString(R.string.measurement_hdl_title_150);
    }

    public String getTriglyceridesTitle() {
        return getString(R.string.measurement_triglycerides_title_152);
    }

    public String getHba1cTitle() {
        return getString(R.string.measurement_hba1c_title_139);
    }

    /**
     * Reads the same resource as getUrineProteinLabel, so the two always show identical text.
     */
    public String getUrineProteinTitle() {
        return getString(R.string.measurement_urine_protein_title_283);
    }

    /**
     * These three result titles are what getResultForSymbol returns for the negative, neutral and
     * positive symbols.
     */
    public String getNegativeResultTitle() {
        return getString(R.string.result_negative_title_286);
    }

    public String getNeutralResultTitle() {
        return getString(R.string.result_neutral_title_285);
    }

    public String getPositiveResultTitle() {
        return getString(R.string.result_positive_title_284);
    }

    @Override
    public String getFootInchSummary() {
        return getString(R.string.foot_inch_summary_2231);
    }


    /**
     * Section 1's title comes from a separate detail resource. Sections 1 and 2 supply messages
     * only, and section 3 pairs a title with a dynamic message.
     */
    @Override
    public String getWaistCircumferenceDetailSection1Title() {
        return getString(R.string.learn_more_waist_circumfernece_detail_section_1_title_212);
    }

    @Override
    public String getWaistCircumferenceSection1Message() {
        return getString(R.string.learn_more_waist_cicumfernece_section_1_message_228);
    }

    @Override
    public String getWaistCircumferenceSection2Message() {
        return getString(R.string.learn_more_waist_cicumfernece_section_2_message_229);
    }

    @Override
    public String getWaistCircumferenceSection3Title() {
        return getString(R.string.learn_more_waist_circumferenece_section_3_title_219);
    }

    /**
     * The capture messages for waist, glucose and cholesterol are fixed strings with no points
     * values.
     */
    @Override
    public String getWaistCircumferenceCaptureMessage() {
        return getString(R.string.capture_results_waist_circumference_message_153);
    }


    @Override
    public String getBmiDetailSection1Title() {
        return getString(R.string.learn_more_bmi_detail_section_1_titile_211);
    }

    @Override
    public String getBmiSection1Message() {
        return getString(R.string.learn_more_bmi_section_1_message_225);
    }

    @Override
    public String getBmiSection2Message() {
        return getString(R.string.learn_more_bmi_section_2_message_226);
    }

    @Override
    public String getBmiSection3Title() {
        return getString(R.string.learn_more_bmi_section_3_title_218);
    }


    /**
     * Returns null here. The BMI and waist dynamic messages are built only by VhcPointsTexts, so
     * code holding a plain VhcTexts must expect null.
     */
    @Override
    public String getBmiSection3DynamicMessage() {
        return null;
    }

    /**
     * Null for the same reason as the BMI message; VhcPointsTexts fills it from keys 11 and 12.
     */
    @Override
    public String getWaistCircumferenceSection3DynamicMessage() {
        return null;
    }


    @Override
    public String getGlucoseDetailSection1Title() {
        return getString(R.string.learn_more_glucose_detail_section_1_title_213);
    }

    @Override
    public String getGlucoseSection1Message() {
        return getString(R.string.learn_more_glucose_section_1_message_231);
    }

    @Override
    public String getGlucoseSection2Message() {
        return getString(R.string.learn_more_glucose_section_2_message_232);
    }

    @Override
    public String getGlucoseSection3Title() {
        return getString(R.string.learn_more_glucose_section_3_title_220);
    }

    /**
     * Null here; VhcPointsTexts fills it from keys 13 and 14.
     */
    @Override
    public String getGlucoseSection3DynamicMessage() {
        return null;
    }

    @Override
    public String getBloodGlucoseCaptureMessage() {
        return getString(R.string.capture_results_blood_glucose_message_154);
    }


    @Override
    public String getBloodPressureDetailSection1Title() {
        return getString(R.string.learn_more_blood_pressure_detail_section_1_title_214);
    }

    @Override
    public String getBloodPressureSection1Message() {
        return getString(R.string.learn_more_blood_pressure_section_1_message_234);
    }

    @Override
    public String getBloodPressureSection2Message() {
        return getString(R.string.learn_more_blood_pressure_section_2_message_235);
    }

    @Override
    public String getBloodPressureSection3Title() {
        return getString(R.string.learn_more_blood_pressure_section_3_title_221);
    }

    /**
     * Null here; VhcPointsTexts fills it from keys 15 and 16.
     */
    @Override
    public String getBloodPressureSection3DynamicMessage() {
        return null;
    }


    @Override
    public String getCholesterolDetailSection1Title() {
        return getString(R.string.learn_more_cholesterol_detail_section_1_title_215);
    }

    @Override
    public String getCholesterolSection1Message() {
        return getString(R.string.learn_more_cholesterol_section_1_message_237);
    }

    @Override
    public String getCholesterolSection2Message() {
        return getString(R.string.learn_more_cholesterol_section_2_message_238);
    }

    @Override
    public String getCholesterolSection3Title() {
        return getString(R.string.learn_more_cholesterol_section_3_title_222);
    }

    /**
     * Null here; VhcPointsTexts fills it from keys 8 and 9.
     */
    @Override
    public String getCholesterolSection3DynamicMessage() {
        return null;
    }

    /**
     * The height and HbA1c hints are plain resource reads with no unit-dependent text.
     */
    @Override
    public String getHeightInfoText() {
        return getString(R.string.vhc_height_info);
    }

    @Override
    public String getHba1cInfoText() {
        return getString(R.string.vhc_hba1c_info);
    }

    @Override
    public String getCholesterolFootnoteMessage() {
        return getString(R.string.capture_results_cholesterol_footnote_message_159);
    }

    @Override
    public String getCholesterolFootnoteSecondMessage() {
        return getString(R.string.capture_results_cholesterol_footnote_message_158);
    }

    @Override
    public String getCholesterolCaptureMessage() {
        return getString(R.string.capture_results_cholesterol_message_155);
    }

    @Override
    public String getHba1cDetailSection1Title() {
        return getString(R.string.learn_more_hba1c_detail_section_1_title_216);
    }

    @Override
    public String getHba1cSection1Message() {
        return getString(R.string.learn_more_hba1c_section_1_message_240);
    }

    @Override
    public String getHba1cSection2Message() {
        return getFormattedString(R.string.learn_more_hba1c_section_2_message_241, new Object[]{null});
    }

    @Override
    public String getHba1cSection3Title() {
        return getString(R.string.learn_more_hba1c_section_3_title_223);
    }

    /**
     * A fixed resource, not a dynamic message, so no subclass supplies points for HbA1c section 3.
     */
    @Override
    public String getHba1cSection3Message() {
        return getString(R.string.learn_more_hba1c_section_3_message_242);
    }

    /**
     * The lipid profile block has titles only for sections 1 and 3; section 2 supplies content
     * alone.
     */
    @Override
    public String getLipidProfileSection1Title() {
        return getString(R.string.learn_more_lipid_profile_section1_title_1454);
    }

    @Override
    public String getLipidProfileSection1Content() {
        return getString(R.string.learn_more_lipid_profile_section1_content_1455);
    }

    @Override
    public String getLipidProfileSection2Content() {
        return getString(R.string.learn_more_lipid_profile_section2_content_1456);
    }

    @Override
    public String getLipidProfileSection3Title() {
        return getString(R.string.learn_more_lipid_profile_section3_title_1457);
    }

    @Override
    public String getLipidProfileSection3Content() {
        return getString(R.string.learn_more_lipid_profile_section3_content_1458);
    }

    /**
     * The urine protein sections follow the same title-and-message pattern as the other
     * measurements, but have no dynamic points message.
     */
    @Override
    public String getUrineProteinSection1Title() {
        return getString(R.string.learn_more_urine_protein_section_1_title_344);
    }

    @Override
    public String getUrineProteinSection1Message() {
        return getString(R.string.learn_more_urine_protein_section_1_message_345);
    }


    @Override
    public String getUrineProteinSection2Message() {
        return getString(R.string.learn_more_urine_protein_section_2_message_346);
    }


    @Override
    public String getUrineProteinSection3Title() {
        return getString(R.string.learn_more_urine_protein_section_3_title_347);
    }

    @Override
    public String getUrineProteinSection3Message() {
        return getString(R.string.learn_more_urine_protein_section_3_message_348);
    }

    /**
     * The other-blood-lipids title uses its own learn-more resource, not one of the cholesterol
     * measurement titles.
     */
    @Override
    public String getOtherBloodLipidsTitle() {
        return getString(R.string.vhc_learn_more_other_blood_lipids_title_1453);
    }

    /**
     * Reads the same resource as getUrineProteinTitle, so the two stay identical.
     */
    @Override
    public String getUrineProteinLabel() {
        return getString(R.string.measurement_urine_protein_title_283);
    }

    /**
     * The LearnContent methods start here, interleaved with the onboarding getters that share the
     * same resource pattern.
     */
    @Override
    public String getLearnMoreSection1Content() {
        return getString(R.string.learn_more_section_1_message_207);
    }

    /**
     * The onboarding title reads the home card title resource rather than an onboarding-specific
     * one.
     */
    @Override
    public String getOnboardingTitle() {
        return getString(R.string.home_card_card_title_125);
    }

    @Override
    public String getOnboardingSection1Title() {
        return getString(R.string.onboarding_section_1_title_126);
    }

    @Override
    public String getOnboardingSection1Content() {
        return getString(R.string.onboarding_section_1_message_127);
    }

    @Override
    public String getOnboardingSection2Title() {
        return getString(R.string.onboarding_section_2_title_128);
    }
    @Override
    public String getOnboardingSection2Content() {
        return getString(R.string.onboarding_section_2_message_129);
    }

    @Override
    public String getOnboardingSection3Title() {
        return getString(R.string.onboarding_section_3_title_130);
    }

    @Override
    public String getOnboardingSection3Content() {
        // Section 3 content reads a resource whose suffix sits apart from the other onboarding
        // messages; sections 1 and 2 follow their titles in sequence.
        return getString(R.string.onboarding_section_3_message_341);
    }

    @Override
    public String getLearnMoreSection2Content() {
        return getString(R.string.learn_more_section_2_message_209);
    }

    @Override
    public String getLearnMoreSection3Content() {
        return getString(R.string.learn_more_section_3_message_210);
    }

    @Override
    public String getLearnMoreTitle() {
        return getString(R.string.learn_more_heading_1_title_204);
    }

    @Override
    public String getLearnMoreContent() {
        return getString(R.string.learn_more_heading_1_message_205);
    }

    @Override
    public String getLearnMoreSection1Title() {
        return getString(R.string.learn_more_section_1_title_206);
    }

    @Override
    public String getLearnMoreSection2Title() {
        return getString(R.string.learn_more_section_2_title_208);
    }

    /**
     * Unlike the other learn-more titles, section 3 reads an onboarding section 1 resource. That
     * resource is distinct from the one getOnboardingSection1Title reads.
     */
    @Override
    public String getLearnMoreSection3Title() {
        return getString(R.string.onboarding_section_1_title_99);
    }

    /**
     * The detail-screen messages are fixed strings; the choice between max-points and earn-more is
     * left to the caller.
     */
    @Override
    public String getSelfSubmittedSourceMessage() {
        return getString(R.string.detail_screen_source_self_submitted_message_202);
    }

    @Override
    public String getEarnedMaxPointsMessage() {
        return getString(R.string.detail_screen_you_earned_max_points_message_197);
    }

    @Override
    public String getEarnMorePointsMessage() {
        return getString(R.string.detail_screen_earn_more_points_message_201);
    }

    /**
     * Returned as a plain resource with no counts filled in.
     */
    @Override
    public String getCompleteText() {
        return getString(R.string.vhc_status_complete);
    }

    /**
     * Returned unformatted, so the caller supplies the number for its placeholder.
     */
    @Override
    public String getDaysOpenFormat() {
        return getString(R.string.vhc_status_points_open);
    }

    @Override
    public String getDateTestedTitle() {
        return getString(R.string.summary_screen_date_tested_title_185);
    }

    @Override
    public String getUploadedProofTitle() {
        return getString(R.string.summary_screen_uploaded_proof_title_186);
    }

    /**
     * All seven Important-section getters, from here through getImportantSectionLabel, read the
     * same resource and so return identical text.
     */
    @Override
    public String getImportantSectionTitle() {
        return getString(R.string.learn_more_important_section_2_title_217);
    }

    @Override
    public String getImportantSection2Title() {
        return getString(R.string.learn_more_important_section_2_title_217);
    }

    @Override
    public String getImportantSectionHeading() {
        return getString(R.string.learn_more_important_section_2_title_217);
    }

    @Override
    public String getImportantSectionSubtitle() {
        return getString(R.string.learn_more_important_section_2_title_217);
    }

    @Override
    public String getImportantSectionNote() {
        return getString(R.string.learn_more_important_section_2_title_217);
    }

    @Override
    public String getImportantSectionHelp() {
        return getString(R.string.learn_more_important_section_2_title_217);
    }

    @Override
    public String getImportantSectionLabel() {
        return getString(R.string.learn_more_important_section_2_title_217);
    }

    /**
     * The label getters reuse title resources: blood pressure, HbA1c, waist and BMI labels each
     * match the corresponding measurement title.
     */
    @Override
    public String getBloodPressureLabel() {
        return getString(R.string.measurement_blood_pressure_title_137);
    }

    @Override
    public String getHba1cLabel() {
        return getString(R.string.measurement_hba1c_title_139);
    }

    /**
     * This glucose title has its own resource, distinct from both the fasting and random glucose
     * titles used by getMeasurementTitle.
     */
    @Override
    public String getGlucoseTitle() {
        return getString(R.string.measurement_glucose_title_136);
    }

    @Override
    public String getWaistLabel() {
        return getString(R.string.measurement_waist_circumference_title_135);
    }

    @Override
    public String getBloodPressurePrompt() {
        return getString(R.string.vhr_assessment_blood_pressure_prompt_2411);
    }

    @Override
    public String getBmiLabel() {
        return getString(R.string.measurement_body_mass_index_title_134);
    }

    /**
     * Distinct from getTotalCholesterolTitle, which reads the total cholesterol resource for key
     * 11 in getMeasurementTitle.
     */
    @Override
    public String getCholesterolMeasurementTitle() {
        return getString(R.string.measurement_cholesterol_title_138);
    }
}
