/*
 * Supplies the learn-more content for screening and vaccinations as a single section of two items,
 * each built from string, drawable and color resources.
 */
package com.taldeza.va.snv.learnmore;

import com.taldeza.tawVitality.R;
import com.taldeza.va.learnmore.LearnMoreItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScreeningAndVaccinationsLearnMoreActivity extends SnvLearnMoreBaseActivity {

    @Override
    protected List<List<LearnMoreItem>> getLearnMoreSections() {
        // The outer list holds sections and each inner list holds that section's items, so this
        // screen shows exactly one section.
        return Collections.singletonList(
                Arrays.asList(
                        new LearnMoreItem(
                                getString(R.string.SV_learn_more_section_2_title_1030),
                                getString(R.string.V_learn_more_section_2_message_1031),
                                R.drawable.checkmark_med, null,
                                R.color.jungle_green,
                                R.color.jungle_green,
                                true),
                        new LearnMoreItem(
                                getString(R.string.SV_learn_more_section_3_title_1032),
                                getString(R.string.SV_learn_more_section_3_message_1033),
                                R.drawable.points_med, null,
                                R.color.jungle_green,
                                R.color.jungle_green,
                                true)
                )
        );
    }
}
