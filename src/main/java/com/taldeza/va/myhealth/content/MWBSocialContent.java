/*
 * Maps social result codes to display strings, mirroring the psychological mapping but with codes
 * 195 to 197. getTitle resolves only code 238 and otherwise returns the caller's summary
 * unchanged. getDescription resolves 195, 196, 197, 237 and 238, and uses the unknown entry for
 * any other code.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class MWBSocialContent {

    private enum SocialFeedbackContentExplanation {
        MWBSOCIALUNKNOWN(238, R.string.mwb_result_card_title_1229),
        MWBSOCIALOUTDATED(237, R.string.mwb_result_card_description_1281),
        MWBSOCIALBAD(197, R.string.mwb_result_card_description_1278),
        MWBSOCIALMODERATE(196, R.string.mwb_result_card_description_1279),
        MWBSOCIALGOOD(195, R.string.mwb_result_card_description_1280);

        public int value;
        public int descriptionId;

        SocialFeedbackContentExplanation(int value, int descriptionId) {
            this.value = value;
            this.descriptionId = descriptionId;
        }

        /**
         * First match in declaration order wins. For example, 196 gives the moderate description,
         * while 199 is not listed here and falls back to the unknown entry's title string.
         */
        public static int getDescriptionId(int searchInt) {
            for (SocialFeedbackContentExplanation v : values()) {
                if (searchInt == v.value) {
                    return v.descriptionId;
                }
            }
            return MWBSOCIALUNKNOWN.descriptionId;
        }
    }

    private enum SocialFeedbackContentCardSummary {
        MWBSOCIALUNKNOWN(238, R.string.mwb_result_card_title_1229),
        MWBSOCIALOUTDATED(237, R.string.mwb_result_card_title_1236),
        MWBSOCIALBAD(197, R.string.mwb_result_card_title_1230),
        MWBSOCIALMODERATE(196, R.string.mwb_result_card_title_1232),
        MWBSOCIALGOOD(195, R.string.mwb_result_card_title_1234);

        SocialFeedbackContentCardSummary(int value, int titleId) {
        }

    }

    private enum SocialValue {
        MWBSOCIALUNKNOWN(238, R.string.mwb_result_card_title_1229);

        public int value;
        public int titleId;

        SocialValue(int value, int titleId) {
            this.value = value;
            this.titleId = titleId;
        }

        /**
         * Here 0 means not found; generated resource ids are never 0.
         */
        public static int getTitleId(int searchInt) {
            for (SocialValue v : values()) {
                if (searchInt == v.value) {
                    return v.titleId;
                }
            }
            return 0;
        }
    }

    /**
     * For example, 238 yields the unknown title string, while 197 gives id 0, so resultSummary is
     * returned as passed in.
     */
    public static String getTitle(Context context, int value, String resultSummary) {
        int id = SocialValue.getTitleId(value);

        if (id == 0)
            return resultSummary;

        return context.getString(id);
    }

    /**
     * The result is always looked up from resources, so every code produces some string.
     */
    public static String getDescription(Context context, int value, String riskMessage) {
        return context.getString(SocialFeedbackContentExplanation.getDescriptionId(value));
    }
}
