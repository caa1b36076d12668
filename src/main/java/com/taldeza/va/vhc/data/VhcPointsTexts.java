/*
 * Fills in the points figures for the section 3 dynamic messages that VhcTexts leaves null. The
 * constructor builds pointsByType once, either from the inherited earningPoints list or, when that
 * list is empty, from fixed defaults chosen by the profile's personal-details count. Each message
 * override then formats its string resource with the two values stored under its pair of type
 * keys.
 */
package com.taldeza.va.vhc.data;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsItem;

import java.util.HashMap;
import java.util.Map;

public class VhcPointsTexts extends VhcTexts {

    /**
     * Holds points as display text, keyed by type key. Only keys 8, 9 and 11 to 16 are ever
     * stored, and each message override reads a fixed pair of them.
     */
    private final Map<Integer, String> pointsByType = new HashMap<>();

    public VhcPointsTexts(Context context, DisabledFeatureFlags summaryData, UserProfileStore profile) {
        super(context, summaryData, profile);
        // A non-empty list is used on its own, with no defaults mixed in. So a key that no listed
        // item carries stays unmapped, and its message receives null for that value.
        if (!earningPoints.isEmpty()) {
            for (EarningPointsItem earningPoint : earningPoints) {
                // Items with any other type key are skipped. A repeated key keeps the points of
                // the last item, since put replaces the earlier value; for example, items (11,
                // 300) then (11, 500) leave key 11 as "500".
                if (earningPoint.getTypeKey() == 11) {
                    pointsByType.put(11, String.valueOf(earningPoint.getPoints()));
                } else if (earningPoint.getTypeKey() == 12) {
                    pointsByType.put(12, String.valueOf(earningPoint.getPoints()));
                } else if (earningPoint.getTypeKey() == 13) {
                    pointsByType.put(13, String.valueOf(earningPoint.getPoints()));
                } else if (earningPoint.getTypeKey() == 14) {
                    pointsByType.put(14, String.valueOf(earningPoint.getPoints()));
                } else if (earningPoint.getTypeKey() == 15) {
                    pointsByType.put(15, String.valueOf(earningPoint.getPoints()));
                } else if (earningPoint.getTypeKey() == 16) {
                    pointsByType.put(16, String.valueOf(earningPoint.getPoints()));
                } else if (earningPoint.getTypeKey() == 8) {
                    pointsByType.put(8, String.valueOf(earningPoint.getPoints()));
                } else if (earningPoint.getTypeKey() == 9) {
                    pointsByType.put(9, String.valueOf(earningPoint.getPoints()));
                }
            }
        } else {
            // default points when no earning points are available
            pointsByType.put(11, "1250");
            // Keys 11, 13, 15 and 8 always default to "1250". Their partners 12, 14, 16 and 9 take
            // "3750" when the personal-details count is 65 or more and "2500" below that; for
            // example, a count of 64 gives "2500" and a count of 65 gives "3750".
            if (profile.getPersonalDetails().getCount() >= 65) {
                pointsByType.put(12, "3750");
            } else {
                pointsByType.put(12, "2500");
            }
            pointsByType.put(13, "1250");
            if (profile.getPersonalDetails().getCount() >= 65) {
                pointsByType.put(14, "3750");
            } else {
                pointsByType.put(14, "2500");
            }
            pointsByType.put(15, "1250");
            if (profile.getPersonalDetails().getCount() >= 65) {
                pointsByType.put(16, "3750");
            } else {
                pointsByType.put(16, "2500");
            }
            pointsByType.put(8, "1250");
            if (profile.getPersonalDetails().getCount() >= 65) {
                pointsByType.put(9, "3750");
            } else {
                pointsByType.put(9, "2500");
            }
        }
    }

    /**
     * Keys 11 and 12 feed both this message and the waist circumference one, so both show the same
     * pair of values.
     */
    @Override
    public String getBmiSection3DynamicMessage() {
        return getFormattedString(R.string.learn_more_bmi_section_3_dynamic_message_227, pointsByType.get(11), pointsByType.get(12));
    }

    @Override
    public String getWaistCircumferenceSection3DynamicMessage() {
        return getFormattedString(R.string.learn_more_waist_cicumfernece_section_3_message_dynamic_230, pointsByType.get(11), pointsByType.get(12));
    }

    /**
     * Cholesterol reads keys 8 and 9, blood pressure 15 and 16, and glucose 13 and 14. In every
     * override the lower key of the pair is passed as the first format argument.
     */
    @Override
    public String getCholesterolSection3DynamicMessage() {
        return getFormattedString(R.string.learn_more_cholesterol_section_3_message_dynamic_239, pointsByType.get(8), pointsByType.get(9));
    }

    @Override
    public String getBloodPressureSection3DynamicMessage() {
        return getFormattedString(R.string.learn_more_blood_pressure_section_3_message_dynamic_236, pointsByType.get(15), pointsByType.get(16));
    }

    @Override
    public String getGlucoseSection3DynamicMessage() {
        return getFormattedString(R.string.learn_more_glucose_section_3_message_dynamic_233, pointsByType.get(13), pointsByType.get(14));
    }
}
