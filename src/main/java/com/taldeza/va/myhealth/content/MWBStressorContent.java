/*
 * Maps stressor result codes to display strings, using codes 201 to 203 for the good, moderate and
 * bad results. getTitle resolves only code 238 to a resource and otherwise hands back the caller's
 * summary. getDescription resolves the five listed codes and uses the unknown entry for anything
 * else, so it always returns a resource string.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class MWBStressorContent {

    private enum StressorFeedbackContentExplanation {
        MWBSTRESSORUNKNOWN(238, R.string.mwb_result_card_title_1229),
        MWBSTRESSOROUTDATED(237, R.string.mwb_result_card_description_1237),
        MWBSTRESSORBAD(203, R.string.mwb_result_card_description_1231),
        MWBSTRESSORMODERATE(202, R.string.mwb_result_card_description_1233),
        MWBSTRESSORGOOD(201, R.string.mwb_result_card_description_1235);

        public int value;
        public int descriptionId;

        StressorFeedbackContentExplanation(int value, int descriptionId) {
            this.value = value;
            this.descriptionId = descriptionId;
        }

        /**
         * Scans every constant in declaration order. For example, 203 gives the bad description,
         * while 198, a psychological code, matches nothing and returns the unknown entry's title
         * string.
         */
        public static int getDescriptionId(int searchInt) {
            for (StressorFeedbackContentExplanation v : values()) {
                if (searchInt == v.value) {
                    return v.descriptionId;
                }
            }
            return MWBSTRESSORUNKNOWN.descriptionId;
        }
    }

    private enum StressorFeedbackContentCardSummary {
        MWBSTRESSORUNKNOWN(238, R.string.mwb_result_card_title_1229),
        MWBSTRESSOROUTDATED(237, R.string.mwb_result_card_title_1236),
        MWBSTRESSORBAD(203, R.string.mwb_result_card_title_1230),
        MWBSTRESSORMODERATE(202, R.string.mwb_result_card_title_1232),
        MWBSTRESSORGOOD(201, R.string.mwb_result_card_title_1234);

        StressorFeedbackContentCardSummary(int value, int titleId) {
        }

    }

    private enum StressorValue {
        MWBSTRESSORUNKNOWN(238, R.string.mwb_result_card_title_1229);

        public int value;
        public int titleId;

        StressorValue(int value, int titleId) {
            this.value = value;
            this.titleId = titleId;
        }

        /**
         * A result of 0 signals no match; generated resource ids are never 0.
         */
        public static int getTitleId(int searchInt) {
            for (StressorValue v : values()) {
                if (searchInt == v.value) {
                    return v.titleId;
                }
            }
            return 0;
        }
    }

    /**
     * For example, 238 yields the unknown title string, while 201 gives id 0, so resultSummary is
     * returned as passed in.
     */
    public static String getTitle(Context context, int value, String resultSummary) {
        int id = StressorValue.getTitleId(value);

        if (id == 0)
            return resultSummary;

        return context.getString(id);
    }

    /**
     * No caller text is used here; the string is always taken from resources.
     */
    public static String getDescription(Context context, int value, String riskMessage) {
        return context.getString(StressorFeedbackContentExplanation.getDescriptionId(value));
    }
}
