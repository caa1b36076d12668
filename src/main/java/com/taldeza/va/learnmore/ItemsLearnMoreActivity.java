/*
 * Base for learn-more screens that take their subtitle, description and three titled sections from
 * one LearnContent that the subclass supplies. getLearnMoreData is called separately for the
 * description, the subtitle and the sections, so it should return consistent content on each call.
 */
package com.taldeza.va.learnmore;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.vhr.content.VHRInfoTextProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ItemsLearnMoreActivity extends LearnMoreBaseActivity {

    @Override
    protected String getDescription() {
        return getLearnMoreData().getLearnMoreContent();
    }

    @Override
    protected String getSubtitle() {
        return getLearnMoreData().getLearnMoreTitle();
    }

    /**
     * Returns exactly one group holding three items, one per content section. All three share the
     * text colour and have icon tinting on, and each gets its own icon. For example, colour C with
     * icons A, B and D gives [[section1 with A, section2 with B, section3 with D]].
     */
    protected List<List<LearnMoreItem>> buildLearnMoreGroups(@ColorRes int colorRes, @DrawableRes int icon1Res, @DrawableRes int icon2Res, @DrawableRes int icon3Res) {
        LearnContent data = getLearnMoreData();

        // userPreferences may be null; then, or when the spinner flag is off, the content gets no
        // context before its texts are read.
        if (userPreferences != null && userPreferences.isSpinnerShown() && data instanceof VHRInfoTextProvider) {
            VHRInfoTextProvider vhrInfoData = (VHRInfoTextProvider) data;
            vhrInfoData.setContext(this);
        }

        List<LearnMoreItem> items = Arrays.asList(
                new LearnMoreItem.LearnMoreItemBuilder(data.getLearnMoreSection1Title(), data.getLearnMoreSection1Content())
                        .setIconResId(icon1Res)
                        .setTextColorRes(colorRes)
                        .setIconTinted(true)
                        .build(),
                new LearnMoreItem.LearnMoreItemBuilder(data.getLearnMoreSection2Title(), data.getLearnMoreSection2Content())
                        .setIconResId(icon2Res)
                        .setTextColorRes(colorRes)
                        .setIconTinted(true)
                        .build(),
                new LearnMoreItem.LearnMoreItemBuilder(data.getLearnMoreSection3Title(), data.getLearnMoreSection3Content())
                        .setIconResId(icon3Res)
                        .setTextColorRes(colorRes)
                        .setIconTinted(true)
                        .build()
        );
        // The returned lists are fixed-size and immutable, so callers must not add items or
        // groups.
        return Collections.singletonList(items);
    }

    protected abstract LearnContent getLearnMoreData();
}
