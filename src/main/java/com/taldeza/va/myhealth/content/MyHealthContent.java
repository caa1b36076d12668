/*
 * Builds display items for health, tip, nutrition and vitality-age cards from a status code, a
 * value, a unit and a description. Each factory method builds an empty item, fills its fields, and
 * looks up drawables through the nested enums. Most of these enums map an int code to a resource
 * by scanning their constants, and return a fixed fallback entry when nothing matches. The
 * nutrition and vitality-age detail factories take a Context because their description, and in the
 * detail case also the title and unit, come from string resources or content helpers. The static
 * predicates sort codes into families, and the remaining enums map feedback codes to section
 * titles, placeholder texts, tip icons and colour strings.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

import java.util.Arrays;

/**
 * Has only static members and nested enums, so callers use it without an instance.
 */
public class MyHealthContent {

    /**
     * Zero means "no code". The status icon and the stored code then fall back to 238, which
     * resolves to the unknown-result drawable. The background lookup gets the raw code, so any
     * code other than 304, 305 or 306, including 0, yields the disabled nutrition background. A
     * null unit or description becomes a single space rather than null.
     */
    public static HealthStatusItem createHealthStatus(String value, String unit, int code, String translatedDescription) {
        HealthStatusItem status = new HealthStatusItem.Builder().build();
        // For code 0 the lookup searches for 238. The first match in declaration order is
        // MWBSTRESSORUNKNOWN, which has the same drawable as the two other entries sharing 238.
        status.statusIconResId = StatusIcon.findIconResId(code != 0 ? code : StatusIcon.MWBPSYCHOLOGICALUNKNOWN.code);
        // Unlike the line above, the code is passed unchanged. For example, code 198 matches no
        // VNABackgroundIcon entry and gets VNA_UNKNOWN_DATA's disabled drawable.
        status.backgroundIconResId = VNABackgroundIcon.findIconResId(code);
        status.translatedDescription = translatedDescription;

        // translatedDescription keeps a possible null, while description is never null.
        status.description = translatedDescription != null ? translatedDescription : " ";
        status.code = code != 0 ? code : StatusIcon.MWBPSYCHOLOGICALUNKNOWN.code;
        status.unit = unit != null ? unit : " ";
        status.title = null;
        // A missing value becomes " ". Otherwise it is rounded by MyHealthContentMapper.roundToInt.
        status.value = value != null ? MyHealthContentMapper.roundToInt(value) : " ";

        return status;
    }

    /**
     * Follows the same steps and fallbacks as createHealthStatus, but fills a TipStatusItem. A
     * change to one method does not carry over to the other.
     */
    public static TipStatusItem createTipStatus(String value, String unit, int code, String translatedDescription) {
        TipStatusItem status = new TipStatusItem.Builder().build();
        status.statusIconResId = StatusIcon.findIconResId(code != 0 ? code : StatusIcon.MWBPSYCHOLOGICALUNKNOWN.code);
        status.backgroundIconResId = VNABackgroundIcon.findIconResId(code);
        status.translatedDescription = translatedDescription;

        status.description = translatedDescription != null ? translatedDescription : " ";
        status.code = code != 0 ? code : StatusIcon.MWBPSYCHOLOGICALUNKNOWN.code;
        status.unit = unit != null ? unit : " ";
        status.title = null;
        status.value = value != null ? MyHealthContentMapper.roundToInt(value) : " ";

        return status;
    }

    /**
     * Zero falls back to 304 here, not to 238. translatedDescription is not stored on the item; it
     * only feeds VNAContent.getDescription together with the resolved code.
     */
    public static VnaStatusItem createVnaStatus(Context context, String value, String unit, int code, String translatedDescription) {
        VnaStatusItem status = new VnaStatusItem.Builder().build();
        // Ignores the code, so every nutrition item gets the same generic nutrition status icon.
        status.statusIconResId = StatusIcon.findIconResId(StatusIcon.VNA_UNKNOWN.code);
        // Only the background varies with the code: 305 gives the large nutrition drawable, while
        // 304, 306 and any unmatched code give the disabled one.
        status.backgroundIconResId = VNABackgroundIcon.findIconResId(code != 0 ? code : VNABackgroundIcon.VNA_UNKNOWN_DATA.code);

        status.description = VNAContent.getDescription(context, code != 0 ? code : VNABackgroundIcon.VNA_UNKNOWN_DATA.code, translatedDescription);
        status.code = code != 0 ? code : VNABackgroundIcon.VNA_UNKNOWN_DATA.code;
        status.unit = unit != null ? unit : " ";
        status.title = null;
        status.value = value != null ? MyHealthContentMapper.roundToInt(value) : " ";

        return status;
    }

    /**
     * Same steps and fallbacks as createHealthStatus, applied to a VitalityAgeStatusItem.
     */
    public static VitalityAgeStatusItem createVitalityAgeStatus(String value, String unit, int code, String translatedDescription) {
        VitalityAgeStatusItem status = new VitalityAgeStatusItem.Builder().build();
        status.statusIconResId = StatusIcon.findIconResId(code != 0 ? code : StatusIcon.MWBPSYCHOLOGICALUNKNOWN.code);
        status.backgroundIconResId = VNABackgroundIcon.findIconResId(code);
        status.translatedDescription = translatedDescription;

        status.description = translatedDescription != null ? translatedDescription : " ";
        status.code = code != 0 ? code : StatusIcon.MWBPSYCHOLOGICALUNKNOWN.code;
        status.unit = unit != null ? unit : " ";
        status.title = null;
        status.value = value != null ? MyHealthContentMapper.roundToInt(value) : " ";

        return status;
    }

    /**
     * Picks the title, unit, value and description by code. It then normalises them: a null unit
     * becomes an empty string, while a missing value stays null. Codes 0, 39 and 40 always clear
     * the value, and only code 0 sets notEnoughData.
     */
    public static VitalityAgeDetailItem createVitalityAgeDetail(Context context, String value, String unit, int code,
                                                                String translatedDescription) {
        VitalityAgeDetailItem status = new VitalityAgeDetailItem.Builder().build();
        // Example: code 40 has no entry in StatusIcon or in VitalityAgeBackgroundIcon, so both
        // lookups fall through to VA_UNKNOWN. That gives the unknown-result small icon and the
        // disabled extra-large background. Code 39 finds V_AGE_NOT_ENOUGH_DATA for the status
        // icon, and its background is also the disabled drawable.
        status.statusIconResId = StatusIcon.findIconResId(code != 0 ? code : StatusIcon.VA_UNKNOWN.code);
        status.backgroundIconResId = VitalityAgeBackgroundIcon.findIconResId(code != 0 ? code : VitalityAgeBackgroundIcon.VA_UNKNOWN.code);

        // Ends up as the item's title. It stays null in the final else branch.
        String description = null;
        // VA_UNKNOWN's code is 0, so status.code equals the incoming code in every case.
        status.code = code != 0 ? code : StatusIcon.VA_UNKNOWN.code;
        // With code 0 the caller's value and unit are dropped, and the title, unit and long
        // description come from fixed string resources.
        if (code == 0) {
            status.notEnoughData = true;
            value = null;
            description = context.getString(R.string.my_health_vitality_age_unknown_627);
            unit = context.getString(R.string.my_health_vitality_age_after_vhc_submission_result_unknown_title_615);
            status.description = context.getString(R.string.my_health_vitality_age_vhc_completed_vhr_not_completed_not_enough_data_description_long_623);
        } else if (code == StatusIcon.V_AGE_NOT_ENOUGH_DATA.code) {
            value = null;
            description = context.getString(R.string.my_health_vitality_age_vhc_completed_vhr_not_completed_not_enough_data_title_617);
            unit = context.getString(R.string.my_health_vitality_age_after_vhc_submission_result_unknown_title_615);
            status.description = context.getString(R.string.my_health_vitality_age_vhc_completed_vhr_not_completed_not_enough_data_description_long_623);
        } else if (code == 40) {
            // VHC done, VHR pending
            description = context.getString(R.string.my_health_vitality_age_vhc_done_vhr_pending_title_614);
            // For code 40 the title and unit are fixed strings, while the description still goes
            // through VitalityAgeContent, which receives translatedDescription.
            unit = context.getString(R.string.my_health_vitality_age_after_vhc_submission_result_unknown_title_615);
            status.description = VitalityAgeContent.getDescription(context, status.code, translatedDescription);
            value = null;
        } else {
            // Any other code keeps the caller's value and unit and leaves the title null.
            status.description = VitalityAgeContent.getDescription(context, status.code, translatedDescription);
        }

        // Uses an empty string here, unlike the single space used by the other factories.
        status.unit = unit != null ? unit : "";
        status.title = description;
        // Stays null here rather than a space; codes 0, 39 and 40 always reach this line with
        // value null.
        status.value = value != null ? MyHealthContentMapper.roundToInt(value) : null;

        return status;
    }

    /**
     * Matches 11 distinct codes: 195 to 203, plus 237 and 238. Every unknown or outdated entry in
     * StatusIcon shares 238 or 237, so those states count for all three families, though the list
     * names only two of those entries. Code 0 returns false. A new boxed list is built on each
     * call.
     */
    public static boolean isStressorCode(int code) {
        return Arrays.asList(StatusIcon.MWBSTRESSORGOOD.code, StatusIcon.MWBSTRESSORMODERATE.code, StatusIcon.MWBSTRESSORBAD.code,
                StatusIcon.MWBPSYCHOLOGICALGOOD.code, StatusIcon.MWBPSYCHOLOGICALMODERATE.code, StatusIcon.MWBPSYCHOLOGICALBAD.code,
                StatusIcon.MWBSOCIALGOOD.code, StatusIcon.MWBSOCIALMODERATE.code, StatusIcon.MWBSOCIALBAD.code,
                StatusIcon.MWBSOCIALOUTDATED.code, StatusIcon.MWBPSYCHOLOGICALUNKNOWN.code).contains(code);
    }

    /**
     * Matches twelve codes: 36, 37, 38, 100 to 103, 117, 118 and 310 to 312. Code 39, code 40 and
     * code 0 return false.
     */
    public static boolean isVitalityAgeCode(int code) {
        return Arrays.asList(StatusIcon.V_AGE_ABOVE.code, StatusIcon.V_AGE_ABOVE_VHC_COMPLETE.code, StatusIcon.V_AGE_ABOVE_VHC_NOT_COMPLETE.code,
                StatusIcon.V_AGE_HEALTHY.code, StatusIcon.V_AGE_HEALTHY_VHC_COMPLETE.code, StatusIcon.V_AGE_HEALTHY_VHC_NOT_COMPLETE.code,
                StatusIcon.V_AGE_BELOW.code, StatusIcon.V_AGE_BELOW_VHC_COMPLETE.code, StatusIcon.V_AGE_BELOW_VHC_NOT_COMPLETE.code,
                StatusIcon.MH_V_AGE_HEALTHY.code, StatusIcon.MH_V_AGE_ABOVE.code, StatusIcon.MH_V_AGE_BELOW.code).contains(code);
    }

    /**
     * 25 is also VNA_DOING_WELL's code in VitalityAgeTipsFeedbackPlaceholder.
     */
    public static boolean isDoingWellCode(int code) {
        return code == 25;
    }

    /**
     * Several entries share a code: 238 for the three unknown entries and 237 for the three
     * outdated ones. Each group also shares one drawable, so lookup order does not affect results.
     * If one of them got a different drawable, findIconResId would only ever return the first in
     * declaration order.
     */
    public enum StatusIcon {
        /**
         * The codes are written as StatusIcon.X because the constants are created before the
         * static fields declared below them. A forward reference by simple name would not compile,
         * while a qualified reference to a compile-time constant does.
         */
        V_AGE_NOT_ENOUGH_DATA(StatusIcon.V_AGE_NOT_ENOUGH_DATA_CODE, R.drawable.result_unknown_24),
        V_AGE_ABOVE(StatusIcon.V_AGE_ABOVE_CODE, R.drawable.value_too_high_small),
        V_AGE_ABOVE_VHC_COMPLETE(StatusIcon.V_AGE_ABOVE_VHC_COMPLETE_CODE, R.drawable.value_too_high_small),
        V_AGE_ABOVE_VHC_NOT_COMPLETE(StatusIcon.V_AGE_ABOVE_VHC_NOT_COMPLETE_CODE, R.drawable.value_too_high_small),
        V_AGE_HEALTHY(StatusIcon.V_AGE_HEALTHY_CODE, R.drawable.value_looking_great_small),
        V_AGE_HEALTHY_VHC_COMPLETE(StatusIcon.V_AGE_HEALTHY_VHC_COMPLETE_CODE, R.drawable.value_looking_great_small),
        V_AGE_HEALTHY_VHC_NOT_COMPLETE(StatusIcon.V_AGE_HEALTHY_VHC_NOT_COMPLETE_CODE, R.drawable.value_looking_great_small),
        VA_UNKNOWN(StatusIcon.VA_UNKNOWN_CODE, R.drawable.value_result_unknown_small),
        V_AGE_BELOW(StatusIcon.V_AGE_BELOW_CODE, R.drawable.value_looking_great_small),
        V_AGE_BELOW_VHC_COMPLETE(StatusIcon.V_AGE_BELOW_VHC_COMPLETE_CODE, R.drawable.value_looking_great_small),
        V_AGE_BELOW_VHC_NOT_COMPLETE(StatusIcon.V_AGE_BELOW_VHC_NOT_COMPLETE_CODE, R.drawable.value_looking_great_small),
        MH_V_AGE_BELOW(StatusIcon.MH_V_AGE_BELOW_CODE, R.drawable.value_looking_great_small),
        MH_V_AGE_HEALTHY(StatusIcon.MH_V_AGE_HEALTHY_CODE, R.drawable.value_looking_great_small),
        MH_V_AGE_ABOVE(StatusIcon.MH_V_AGE_ABOVE_CODE, R.drawable.value_too_high_small),
        VNA_UNKNOWN(StatusIcon.VNA_UNKNOWN_CODE, R.drawable.nutrition_generic),
        MWBSTRESSORUNKNOWN(StatusIcon.MWBPSYCHOLOGICALUNKNOWN_CODE, R.drawable.value_result_unknown_small),
        MWBSTRESSOROUTDATED(StatusIcon.MWBPSYCHOLOGICALOUTDATED_CODE, R.drawable.value_result_unknown_small),
        MWBSTRESSORBAD(StatusIcon.MWBSTRESSORBAD_CODE, R.drawable.almost_there),
        MWBSTRESSORMODERATE(StatusIcon.MWBSTRESSORMODERATE_CODE, R.drawable.moderate_icon),
        MWBSTRESSORGOOD(StatusIcon.MWBSTRESSORGOOD_CODE, R.drawable.value_looking_great_small),
        MWBPSYCHOLOGICALUNKNOWN(StatusIcon.MWBPSYCHOLOGICALUNKNOWN_CODE, R.drawable.value_result_unknown_small),
        MWBPSYCHOLOGICALOUTDATED(StatusIcon.MWBPSYCHOLOGICALOUTDATED_CODE, R.drawable.value_result_unknown_small),
        MWBPSYCHOLOGICALBAD(StatusIcon.MWBPSYCHOLOGICALBAD_CODE, R.drawable.almost_there),
        MWBPSYCHOLOGICALMODERATE(StatusIcon.MWBPSYCHOLOGICALMODERATE_CODE, R.drawable.moderate_icon),
        MWBPSYCHOLOGICALGOOD(StatusIcon.MWBPSYCHOLOGICALGOOD_CODE, R.drawable.value_looking_great_small),
        MWBSOCIALUNKNOWN(StatusIcon.MWBPSYCHOLOGICALUNKNOWN_CODE, R.drawable.value_result_unknown_small),
        MWBSOCIALOUTDATED(StatusIcon.MWBPSYCHOLOGICALOUTDATED_CODE, R.drawable.value_result_unknown_small),
        MWBSOCIALBAD(StatusIcon.MWBSOCIALBAD_CODE, R.drawable.almost_there),
        MWBSOCIALMODERATE(StatusIcon.MWBSOCIALMODERATE_CODE, R.drawable.moderate_icon),
        MWBSOCIALGOOD(StatusIcon.MWBSOCIALGOOD_CODE, R.drawable.value_looking_great_small);

        /**
         * 0 is also the value the factories treat as a missing code.
         */
        private static final int VA_UNKNOWN_CODE = 0;
        private static final int V_AGE_NOT_ENOUGH_DATA_CODE = 39;
        private static final int V_AGE_ABOVE_CODE = 36;
        private static final int V_AGE_ABOVE_VHC_COMPLETE_CODE = 100;
        private static final int V_AGE_ABOVE_VHC_NOT_COMPLETE_CODE = 101;
        private static final int V_AGE_HEALTHY_CODE = 37;
        private static final int V_AGE_HEALTHY_VHC_COMPLETE_CODE = 102;
        private static final int V_AGE_HEALTHY_VHC_NOT_COMPLETE_CODE = 103;
        private static final int V_AGE_BELOW_CODE = 38;
        private static final int V_AGE_BELOW_VHC_COMPLETE_CODE = 117;
        private static final int V_AGE_BELOW_VHC_NOT_COMPLETE_CODE = 118;
        private static final int MH_V_AGE_BELOW_CODE = 311;
        private static final int MH_V_AGE_HEALTHY_CODE = 312;
        private static final int MH_V_AGE_ABOVE_CODE = 310;
        private static final int VNA_UNKNOWN_CODE = 304;
        private static final int MWBPSYCHOLOGICALUNKNOWN_CODE = 238;
        private static final int MWBPSYCHOLOGICALOUTDATED_CODE = 237;
        private static final int MWBPSYCHOLOGICALBAD_CODE = 200;
        private static final int MWBSOCIALBAD_CODE = 197;
        private static final int MWBPSYCHOLOGICALMODERATE_CODE = 199;
        private static final int MWBSOCIALMODERATE_CODE = 196;
        private static final int MWBPSYCHOLOGICALGOOD_CODE = 198;
        private static final int MWBSOCIALGOOD_CODE = 195;
        private static final int MWBSTRESSORGOOD_CODE = 201;
        private static final int MWBSTRESSORMODERATE_CODE = 202;
        private static final int MWBSTRESSORBAD_CODE = 203;

        /**
         * code is the key that findIconResId matches against; iconResId is an Android drawable
         * resource id.
         */
        public int code;
        public int iconResId;

        StatusIcon(int code, int iconResId) {
            this.code = code;
            this.iconResId = iconResId;
        }

        /**
         * Scans values() in declaration order, and the first match wins. Unmatched codes such as
         * 40 get VA_UNKNOWN's unknown-result drawable.
         */
        public static int findIconResId(int code) {
            for (StatusIcon statusIcon : StatusIcon.values()) {
                if (statusIcon.code == code) {
                    return statusIcon.iconResId;
                }
            }
            return VA_UNKNOWN.iconResId;
        }
    }

    /**
     * The keys are 304, 305 and 306, with 304 taken from StatusIcon.VNA_UNKNOWN_CODE. Only 305
     * maps to the enabled large drawable.
     */
    public enum VNABackgroundIcon {
        VNA_UNKNOWN_DATA(StatusIcon.VNA_UNKNOWN_CODE, R.drawable.vitality_nutrition_disabled),
        VNA_RESULT(VNABackgroundIcon.RESULT_CODE, R.drawable.vitality_nutrition_large),
        VNA_OUTDATED(VNABackgroundIcon.OUTDATED_CODE, R.drawable.vitality_nutrition_disabled);

        private static final int RESULT_CODE = 305;

        private static final int OUTDATED_CODE = 306;

        public int code;
        public int iconResId;

        VNABackgroundIcon(int code, int iconResId) {
            this.code = code;
            this.iconResId = iconResId;
        }

        /**
         * Unmatched codes fall back to the disabled drawable. This includes 0 and every
         * non-nutrition code that the health, tip and vitality-age status factories pass in.
         */
        public static int findIconResId(int code) {
            for (VNABackgroundIcon statusIcon : VNABackgroundIcon.values()) {
                if (statusIcon.code == code) {
                    return statusIcon.iconResId;
                }
            }
            return VNA_UNKNOWN_DATA.iconResId;
        }
    }

    /**
     * Uses the same codes as StatusIcon's vitality-age entries. Only 0 and 39 map to the disabled
     * extra-large drawable; the twelve result codes map to the enabled one.
     */
    public enum VitalityAgeBackgroundIcon {
        V_AGE_NOT_ENOUGH_DATA(StatusIcon.V_AGE_NOT_ENOUGH_DATA_CODE, R.drawable.vitality_age_disabled_xlarge),
        V_AGE_ABOVE(StatusIcon.V_AGE_ABOVE_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_ABOVE_VHC_COMPLETE(StatusIcon.V_AGE_ABOVE_VHC_COMPLETE_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_ABOVE_VHC_NOT_COMPLETE(StatusIcon.V_AGE_ABOVE_VHC_NOT_COMPLETE_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_HEALTHY(StatusIcon.V_AGE_HEALTHY_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_HEALTHY_VHC_COMPLETE(StatusIcon.V_AGE_HEALTHY_VHC_COMPLETE_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_HEALTHY_VHC_NOT_COMPLETE(StatusIcon.V_AGE_HEALTHY_VHC_NOT_COMPLETE_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_BELOW(StatusIcon.V_AGE_BELOW_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_BELOW_VHC_COMPLETE(StatusIcon.V_AGE_BELOW_VHC_COMPLETE_CODE, R.drawable.vitality_age_xlarge),
        V_AGE_BELOW_VHC_NOT_COMPLETE(StatusIcon.V_AGE_BELOW_VHC_NOT_COMPLETE_CODE, R.drawable.vitality_age_xlarge),
        VA_UNKNOWN(StatusIcon.VA_UNKNOWN_CODE, R.drawable.vitality_age_disabled_xlarge),
        MH_V_AGE_ABOVE(StatusIcon.MH_V_AGE_ABOVE_CODE, R.drawable.vitality_age_xlarge),
        MH_V_AGE_BELOW(StatusIcon.MH_V_AGE_BELOW_CODE, R.drawable.vitality_age_xlarge),
        MH_V_AGE_HEALTHY(StatusIcon.MH_V_AGE_HEALTHY_CODE, R.drawable.vitality_age_xlarge);

        public int code;
        public int iconResId;

        VitalityAgeBackgroundIcon(int code, int iconResId) {
            this.code = code;
            this.iconResId = iconResId;
        }

        /**
         * Unmatched codes such as 40 fall back to VA_UNKNOWN, so they get the same drawable as
         * code 0.
         */
        public static int findIconResId(int code) {
            for (VitalityAgeBackgroundIcon statusIcon : VitalityAgeBackgroundIcon.values()) {
                if (statusIcon.code == code) {
                    return statusIcon.iconResId;
                }
            }
            return VA_UNKNOWN.iconResId;
        }
    }

    /**
     * Covers the same code set as VitalityAgeBackgroundIcon, with large rather than extra-large
     * drawables.
     */
    public enum MyHealthBackgroundIcon {
        V_AGE_NOT_ENOUGH_DATA(StatusIcon.V_AGE_NOT_ENOUGH_DATA_CODE, R.drawable.vitality_age_disabled_large),
        V_AGE_ABOVE(StatusIcon.V_AGE_ABOVE_CODE, R.drawable.vitality_age_large),
        V_AGE_ABOVE_VHC_COMPLETE(StatusIcon.V_AGE_ABOVE_VHC_COMPLETE_CODE, R.drawable.vitality_age_large),
        V_AGE_ABOVE_VHC_NOT_COMPLETE(StatusIcon.V_AGE_ABOVE_VHC_NOT_COMPLETE_CODE, R.drawable.vitality_age_large),
        V_AGE_HEALTHY(StatusIcon.V_AGE_HEALTHY_CODE, R.drawable.vitality_age_large),
        V_AGE_HEALTHY_VHC_COMPLETE(StatusIcon.V_AGE_HEALTHY_VHC_COMPLETE_CODE, R.drawable.vitality_age_large),
        V_AGE_HEALTHY_VHC_NOT_COMPLETE(StatusIcon.V_AGE_HEALTHY_VHC_NOT_COMPLETE_CODE, R.drawable.vitality_age_large),
        V_AGE_BELOW(StatusIcon.V_AGE_BELOW_CODE, R.drawable.vitality_age_large),
        V_AGE_BELOW_VHC_COMPLETE(StatusIcon.V_AGE_BELOW_VHC_COMPLETE_CODE, R.drawable.vitality_age_large),
        V_AGE_BELOW_VHC_NOT_COMPLETE(StatusIcon.V_AGE_BELOW_VHC_NOT_COMPLETE_CODE, R.drawable.vitality_age_large),
        VA_UNKNOWN(StatusIcon.VA_UNKNOWN_CODE, R.drawable.vitality_age_disabled_large),
        MH_V_AGE_ABOVE(StatusIcon.MH_V_AGE_ABOVE_CODE, R.drawable.vitality_age_large),
        MH_V_AGE_BELOW(StatusIcon.MH_V_AGE_BELOW_CODE, R.drawable.vitality_age_large),
        MH_V_AGE_HEALTHY(StatusIcon.MH_V_AGE_HEALTHY_CODE, R.drawable.vitality_age_large);

        MyHealthBackgroundIcon(int code, int iconResId) {
        }
    }

    /**
     * Codes 4, 5 and 6 and the codes 24, 25 and 304 map to three shared strings. Pairs such as 4
     * and 24 therefore give the same text.
     */
    public enum VitalityAgeTipsFeedbackPlaceholder {
        WHAT_YOU_CAN_IMPROVE(4, R.string.my_health_no_improvements_needed_1069),
        DOING_WELL(5, R.string.my_health_no_results_in_healthy_range_1070),
        WHAT_NOT_PROVIDED(6, R.string.my_health_no_unknown_health_results_1071),
        VNA_WHAT_YOU_CAN_IMPROVE(24, R.string.my_health_no_improvements_needed_1069),
        VNA_DOING_WELL(25, R.string.my_health_no_results_in_healthy_range_1070),
        VNA_WHAT_NOT_PROVIDED(304, R.string.my_health_no_unknown_health_results_1071);

        public long code;
        public int titleResId;

        VitalityAgeTipsFeedbackPlaceholder(long code, int titleResId) {
            this.code = code;
            this.titleResId = titleResId;
        }

        /**
         * Takes a long, so int codes widen without loss, and the first match wins. Unknown codes
         * such as 7 get WHAT_NOT_PROVIDED's string, the same as codes 6 and 304.
         */
        public static int findPlaceholderResId(long code) {
            for (VitalityAgeTipsFeedbackPlaceholder placeholder : VitalityAgeTipsFeedbackPlaceholder.values()) {
                if (code == placeholder.code) {
                    return placeholder.titleResId;
                }
            }
            return WHAT_NOT_PROVIDED.titleResId;
        }
    }

    /**
     * Maps section codes 5, 4 and 6 to their titles; these are the same codes as the first three
     * placeholders.
     */
    public enum FeedbackAttributeTitle {
        DOINGWELL(5, R.string.my_health_metric_detail_tips_to_maintain_1122),
        WHATYOUCANIMPROVE(4, R.string.my_health_metric_detail_tips_to_improve_1121),
        WHATNOTPROVIDED(6, R.string.my_health_metric_detail_tips_to_importance_1123);

        public long code;
        public int titleResId;

        FeedbackAttributeTitle(long code, int titleResId) {
            this.code = code;
            this.titleResId = titleResId;
        }

        /**
         * This default is a different resource from WHATNOTPROVIDED's own title. So code 6 and an
         * unmatched code such as 7 produce different strings.
         */
        public static int getDefaultTitleResId() {
            return R.string.feedback_attribute_section_title_result_whatnotprovided;
        }

        /**
         * The int argument is widened to long to compare with each entry's code.
         */
        public static int findTitleResId(int code) {
            for (FeedbackAttributeTitle title : FeedbackAttributeTitle.values()) {
                if (code == title.code) {
                    return title.titleResId;
                }
            }
            return getDefaultTitleResId();
        }
    }

    /**
     * Maps codes 1, 2 and 3 to an icon and a colour string. The two lookups scan separately but
     * share the TIP_NOT_PROVIDED fallback, so an unknown code gives the same icon and colour as
     * code 3.
     */
    public enum VitalityAgeTip {
        TIP_DOING_WELL(2, R.drawable.value_looking_great_small, "#2bca6d"),
        TIP_WHAT_TO_IMPROVE(1, R.drawable.value_letswork_24, "#f34358"),
        /**
         * Has eight hex digits rather than six, so whatever parses colorHex must accept both
         * lengths.
         */
        TIP_NOT_PROVIDED(3, R.drawable.result_unknown_24, "#89000000");

        public int code;
        public int iconResId;
        public String colorHex;

        VitalityAgeTip(int code, int iconResId, String colorHex) {
            this.code = code;
            this.iconResId = iconResId;
            this.colorHex = colorHex;
        }

        /**
         * Returns the first matching entry's icon; for example, code 0 gets TIP_NOT_PROVIDED's
         * icon.
         */
        public static int findTipIconResId(int code) {
            for (VitalityAgeTip tip : VitalityAgeTip.values()) {
                if (code == tip.code) {
                    return tip.iconResId;
                }
            }
            return TIP_NOT_PROVIDED.iconResId;
        }

        /**
         * Follows the same matching and fallback as findTipIconResId, so an icon and a colour
         * looked up with one code always come from the same entry.
         */
        public static String findTipColorHex(int code) {
            for (VitalityAgeTip tip : VitalityAgeTip.values()) {
                if (code == tip.code) {
                    return tip.colorHex;
                }
            }
            return TIP_NOT_PROVIDED.colorHex;
        }
    }
}
