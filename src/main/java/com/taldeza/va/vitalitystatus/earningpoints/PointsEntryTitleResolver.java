/*
 * Turns a numeric points entry type key into a localized title by picking a string resource in one
 * switch and resolving it through the given Context. Several keys share a title: 35 and 63 both
 * give the cycling string, 31 and 62 running, 33 and 65 swimming, 32 and 64 triathlon, and 34 and
 * 66 walking. Any key without a case gives an empty string.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import android.content.Context;

import com.taldeza.tawVitality.R;

class PointsEntryTitleResolver
{
    /**
     * Context is used only when the key matches a case, so an unknown key returns without touching
     * it.
     */
    static String getPointsEntryTitle(int pointsEntryTypeKey, Context context){
        // The initial 0 is never passed to getString, because every case assigns a resource and
        // the default returns early.
        int entryId = 0;
        switch (pointsEntryTypeKey){
            case 30: entryId = R.string.Status_PointsEntry_DeviceLinking895; break;
            case 1: entryId = R.string.Status_PointsEntry_VHRAssmntCompleted891; break;
            case 11: entryId = R.string.Status_PointsEntry_BMI857; break;
            case 12: entryId = R.string.Status_PointsEntry_BMIHR858; break;
            case 15: entryId = R.string.Status_PointsEntry_BloodPressure859; break;
            case 16: entryId = R.string.Status_PointsEntry_BloodPressureHR860; break;
            case 9: entryId = R.string.Status_PointsEntry_CholesterolHR861; break;
            // Keys 35 and 63 resolve to the same cycling resource, so the two types show identical
            // titles.
            case 35: entryId = R.string.Status_PointsEntry_Cycling_862; break;
            case 63: entryId = R.string.Status_PointsEntry_Cycling_862; break;
            case 7: entryId = R.string.Status_PointsEntry_Distance863; break;
            case 5: entryId = R.string.Status_PointsEntry_EnergyExpend864; break;
            case 13: entryId = R.string.Status_PointsEntry_BloodGlucose865; break;
            case 14: entryId = R.string.Status_PointsEntry_GlucoseHR866; break;
            case 37: entryId = R.string.Status_PointsEntry_GymVisit867; break;
            case 17: entryId = R.string.Status_PointsEntry_HbA1c868; break;
            case 18: entryId = R.string.Status_PointsEntry_HbA1cHR869; break;
            case 38: entryId = R.string.Status_PointsEntry_HealthyFoodSpend_870; break;
            case 21: entryId = R.string.Status_PointsEntry_LDLCholesterol872; break;
            case 22: entryId = R.string.Status_PointsEntry_LDLCholesterolHR873; break;
            case 24: entryId = R.string.Status_PointsEntry_LipidRatio874; break;
            case 25: entryId = R.string.Status_PointsEntry_LipidRatioHR875; break;
            // Key 2 and key 75 both carry 880 in their resource names but point to different
            // resources, so their titles can differ.
            case 2: entryId = R.string.Status_PointsEntry_MeasuredFitComplete880; break;
            case 28: entryId = R.string.Status_PointsEntry_MWBPsychological876; break;
            case 29: entryId = R.string.Status_PointsEntry_MWBSocial877; break;
            case 27: entryId = R.string.Status_PointsEntry_MWBStressor878; break;
            case 36: entryId = R.string.Status_PointsEntry_ManualPointsAlloction879; break;
            case 3: entryId = R.string.Status_PointsEntry_NonsmokersDeclarationn881; break;
            case 23: entryId = R.string.Status_PointsEntry_OFE882; break;
            // Keys 31 and 62 share the running title.
            case 31: entryId = R.string.Status_PointsEntry_Running883; break;
            case 62: entryId = R.string.Status_PointsEntry_Running883; break;
            case 6: entryId = R.string.Status_PointsEntry_Speed884; break;
            case 10: entryId = R.string.Status_PointsEntry_Steps885; break;
            // Keys 33 and 65 share the swimming title.
            case 33: entryId = R.string.Status_PointsEntry_Swimming_886; break;
            case 65: entryId = R.string.Status_PointsEntry_Swimming_886; break;
            case 8: entryId = R.string.Status_PointsEntry_TotCholesterol887; break;
            // Keys 32 and 64 share the triathlon title.
            case 32: entryId = R.string.Status_PointsEntry_Triathlon888; break;
            case 64: entryId = R.string.Status_PointsEntry_Triathlon888; break;
            case 19: entryId = R.string.Status_PointsEntry_UrineProtien889; break;
            case 20: entryId = R.string.Status_PointsEntry_UrineProtienHR_890; break;
            case 26: entryId = R.string.Status_PointsEntry_VNAAssmntCompleted892; break;
            // Keys 34 and 66 share the walking title.
            case 34: entryId = R.string.Status_PointsEntry_Walking893; break;
            case 66: entryId = R.string.Status_PointsEntry_Walking893; break;
            // Types 4 and 50 both use the heart rate title
            case 4: entryId = R.string.Status_PointsEntry_Heartrate871; break;
            case 50: entryId = R.string.Status_PointsEntry_Heartrate871; break;
            case 75: entryId = R.string.Status_PointsEntry_MeasuredFitHealthyRange880; break;
            // From here on the cases use lower- and mixed-case resource names; they resolve the
            // same way as the ones above.
            case 77:
                entryId = R.string.status_points_volunteering_parkrun_2097;
                break;
            case 76:
                entryId = R.string.status_points_participating_parkrun_2096;
                break;
            case 39: {
                entryId = R.string.Status_PointsEntry_Mammogram_2109;
                break;
            }
            case 40:
                entryId=R.string.Status_PointsEntry_PapSmear_2110;
                break;
            case 53:
                entryId=R.string.Status_PointsEntry_Flu_4104;
                break;
            case 42:
                entryId=R.string.Status_pointsentry_psa_3863;
                break;
            case 55:
                entryId=R.string.Status_PointsEntry_Pneumococcus_2111;
                break;
            case 47:
                entryId=R.string.Status_PointsEntry_ColonCancer_2106;
                break;
            case 46:
                entryId=R.string.status_pointsentry_colorectal_3657;
                break;
            case 41:
                entryId=R.string.Status_PointsEntry_StomachCancer_2108;
                break;
            case 49:
                entryId=R.string.Status_PointsEntry_LungCancer_2107;
                break;
            case 45:
                entryId=R.string.Status_earn_points_dental_checkup_1180;
                break;
            case 58:
                entryId=R.string.Status_earn_points_eye_test_1177;
                break;
            case 59:
                entryId=R.string.Status_earn_points_cotinine_test_pass_1186;
                break;
            case 60:
                entryId=R.string.Status_earn_points_abdominal_aortic_ultrasound_1178;
                break;
            // Unknown keys give an empty title rather than an exception, so a new entry type shows
            // no title until it gets a case here.
            default: return "";
        }

        // Resolved through the context, so the text follows that context's locale and
        // configuration.
        return context.getString(entryId);
    }
}
