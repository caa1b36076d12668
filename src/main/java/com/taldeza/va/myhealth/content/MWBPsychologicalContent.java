/*
 * Maps psychological result codes to display strings. getTitle checks a one-entry table for code
 * 238 and otherwise returns the caller's summary unchanged. getDescription checks a five-entry
 * table and falls back to the unknown entry's string for any code not listed. Codes 198 to 200 are
 * the good, moderate and bad results here.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class MWBPsychologicalContent {

    private enum PsychologicalFeedbackContentExplanation {
        MWBPSYCHOLOGICALUNKNOWN(238, R.string.mwb_result_card_title_1229),
        MWBPSYCHOLOGICALOUTDATED(237, R.string.mwb_result_card_description_1264),
        MWBPSYCHOLOGICALBAD(200, R.string.mwb_result_card_description_1261),
        MWBPSYCHOLOGICALMODERATE(199, R.string.mwb_result_card_description_1262),
        MWBPSYCHOLOGICALGOOD(198, R.string.mwb_result_card_description_1263);
        public int value;
        public int descriptionId;

        PsychologicalFeedbackContentExplanation(int value, int descriptionId) {
            this.value = value;
            this.descriptionId = descriptionId;
        }

        /**
         * Linear scan over all constants; the first matching code wins. For example, 199 yields
         * the moderate description, while 500 matches nothing and yields the unknown entry's id,
         * which is a title string.
         */
        public static int getDescriptionId(int searchInt) {
            for (PsychologicalFeedbackContentExplanation v : values()) {
                if (searchInt == v.value) {
                    return v.descriptionId;
                }
            }
            return MWBPSYCHOLOGICALUNKNOWN.descriptionId;
        }
    }

    private enum PsychologicalFeedbackContentCardSummary {
        MWBPSYCHOLOGICALUNKNOWN(238, R.string.mwb_result_card_title_1229),
        MWBPSYCHOLOGICALOUTDATED(237, R.string.mwb_result_card_title_1236),
        MWBPSYCHOLOGICALBAD(200, R.string.mwb_result_card_title_1230),
        MWBPSYCHOLOGICALMODERATE(199, R.string.mwb_result_card_title_1232),
        MWBPSYCHOLOGICALGOOD(198, R.string.mwb_result_card_title_1234);
        PsychologicalFeedbackContentCardSummary(int value, int titleId) {
        }

    }

    private enum PsychologicalValue {
        MWBPSYCHOLOGICALUNKNOWN(238, R.string.mwb_result_card_title_1229);

        public int value;
        public int titleId;

        PsychologicalValue(int value, int titleId) {
            this.value = value;
            this.titleId = titleId;
        }

        /**
         * Returns 0 as a not-found marker, which cannot clash because generated resource ids are
         * never 0.
         */
        public static int getTitleId(int searchInt) {
            for (PsychologicalValue v : values()) {
                if (searchInt == v.value) {
                    return v.titleId;
                }
            }
            return 0;
        }
    }

    /**
     * For example, 238 yields the unknown title string, while 200 gives id 0, so resultSummary is
     * returned as passed in, even if null.
     */
    public static String getTitle(Context context, int value, String resultSummary) {
        int id = PsychologicalValue.getTitleId(value);

        if (id == 0)
            return resultSummary;

        return context.getString(id);
    }

    /**
     * The result always comes from a resource string, never from a caller-supplied text.
     */
    public static String getDescription(Context context, int value, String riskMessage) {
        return context.getString(PsychologicalFeedbackContentExplanation.getDescriptionId(value));
    }
}
