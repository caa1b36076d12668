package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;

/**
 * Explanation text for a vitality age result code.
 */
public class VitalityAgeContent {

    /**
     * A known vitality age code shows the translated feedback the server sent with the result;
     * any other code, or a result sent without text, gets the unknown-age text.
     */
    public static String getDescription(Context context, int code, String translatedDescription) {
        if (MyHealthContent.isVitalityAgeCode(code) && translatedDescription != null) {
            return translatedDescription;
        }
        return context.getString(R.string.my_health_vitality_age_unknown_627);
    }
}
