package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;

/**
 * Explanation text for a nutrition result code: 305 is a current result, 306 an outdated one and
 * 304 no result.
 */
public class VNAContent {

    public static String getDescription(Context context, int code, String translatedDescription) {
        if (code == 305 && translatedDescription != null) {
            return translatedDescription;
        }
        return context.getString(code == 306 ? R.string.my_health_vna_outdated : R.string.my_health_vna_unknown);
    }
}
