/*
 * Supplies the nutrition results learn-more texts and icons as string and drawable resources,
 * reading strings through the getString it inherits from UnitsOfMeasureFormatter. Only the header
 * title and description vary, and both depend on whether the stored feedback type equals 306. The
 * section texts are fixed, and section three is null.
 */
package com.taldeza.va.vna.nutrition;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.units.UnitsOfMeasureFormatter;

public class NutritionScoreViewImpl extends UnitsOfMeasureFormatter
        implements NutritionScoreView {

    /**
     * A boxed Integer that is unboxed for the comparisons with 306, so setFeedbackType must run
     * before either header getter, or unboxing throws NullPointerException.
     */
    private Integer score;

    public NutritionScoreViewImpl(Context context) {
        super(context);
    }

    @Override
    public void setFeedbackType(int type) {
        score = type;
    }

    @Override public String getLearnMoreSection1Content() {
        return getString(R.string.vna_nutrition_score_learn_more_section_description_1432);
    }

    @Override public String getLearnMoreSection2Content() {
        return getString(R.string.vna_learn_more_content_1976);
    }

    @Override public String getLearnMoreSection2Title() {
        return getString(R.string.vna_learn_more_content_1975);
    }

    @Override public String getLearnMoreContent() {
        // A type of 306 picks the alternative header description; any other value, such as 0 from
        // a missing extra, gets the default text.
        if (score == 306) {
            return getString(R.string.vna_nutrition_score_learn_more_header_description_1445);
        } else {
            return getString(R.string.vna_nutrition_score_learn_more_header_description_1430);
        }
    }

    @Override public String getLearnMoreSection1Title() {
        return getString(R.string.vna_learn_more_content_1973);
    }

    @Override public String getLearnMoreTitle() {
        // Uses the same test as getLearnMoreContent, so the title and the description always
        // switch together.
        if (score == 306) {
            return getString(R.string.vna_nutrition_score_learn_more_header_title_1444);
        } else {
            return getString(R.string.vna_learn_more_content_1971);
        }
    }

    /**
     * The results learn-more has two sections; there is no third.
     */
    @Override public String getLearnMoreSection3Content() {
        return null;
    }

    @Override public String getLearnMoreSection3Title() {
        return null;
    }

    @Override
    public int getLightbulbIcon() {
        return R.drawable.lightbulb_med;
    }

    @Override
    public int getNutritionIcon() {
        return R.drawable.nutrition_med;
    }
}
