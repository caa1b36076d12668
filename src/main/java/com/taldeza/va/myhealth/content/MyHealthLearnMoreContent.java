package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.myhealth.card.MyHealthCard;

/**
 * Learn-more text about vitality age, chosen by the status code of the card it is shown for: a
 * known vitality age result gets the text about that age, any other code the text about how to
 * get one.
 */
public class MyHealthLearnMoreContent {

    private static boolean isKnown(Integer status) {
        return status != null && MyHealthContent.isVitalityAgeCode(status);
    }

    /**
     * The card's age when it has one, else the text for an unknown age.
     */
    public static String getContent(Context context, MyHealthCard card) {
        return isKnown(card.getStatus()) && card.getTitle() != null
                ? context.getString(R.string.my_health_learn_more_age_content, card.getTitle())
                : context.getString(R.string.my_health_vitality_age_unknown_627);
    }

    public static class LearnMoreHeader {
        public static int getTitleResId(Integer status) {
            return isKnown(status) ? R.string.my_health_learn_more_title : R.string.my_health_vitality_age_unknown_627;
        }
    }

    /** What vitality age is; the same for every status. */
    public static class LearnMoreFirstSection {
        public static int getTitleResId(Integer status) {
            return R.string.my_health_learn_more_what_title;
        }

        public static int getContentResId(Integer status) {
            return R.string.my_health_learn_more_what_content;
        }

        public static int getColumns(Integer status) {
            return 1;
        }
    }

    /** What to do next: improve a known age, or complete the assessments for an unknown one. */
    public static class LearnMoreSecondSection {
        public static int getTitleResId(Integer status) {
            return R.string.my_health_learn_more_next_title;
        }

        public static int getContentResId(Integer status) {
            return isKnown(status) ? R.string.my_health_learn_more_next_known : R.string.my_health_learn_more_next_unknown;
        }

        public static int getColumns(Integer status) {
            return isKnown(status) ? 2 : 1;
        }
    }
}
