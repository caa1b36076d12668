/*
 * Supplies the non-smokers declaration strings by reading string resources through a Context that
 * can be swapped. Every getter goes through resourceText, so the text comes from whichever context
 * is current at the moment of the call, and setContext affects later calls only. The learn-more
 * title has no resource of its own and reuses the home card title.
 */
package com.taldeza.va.nonsmokersdeclaration.onboarding;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;

public class NonSmokersDeclarationResourceTexts implements NonSmokersDeclarationTexts {
    /**
     * Not final so that setContext can replace it.
     */
    private Context context;

    public NonSmokersDeclarationResourceTexts(Context context) {
        this.context = context;
    }

    /**
     * Reads the string on every call with no caching, so after a context change the text follows
     * the new context's resources.
     */
    private String resourceText(int textId) {
        return context.getString(textId);
    }

    @Override
    public String getLearnMoreSection1Message() {
        return resourceText(R.string.learn_more_section_1_message_107);
    }

    @Override
    public String getLearnMoreSection2Message() {
        return resourceText(R.string.learn_more_section_2_message_109);
    }

    @Override
    public String getLearnMoreSection3Message() {
        return resourceText(R.string.learn_more_section_3_message_111);
    }

    @Override
    public String getLearnMoreSection2Title() {
        return resourceText(R.string.learn_more_section_2_title_108);
    }

    @Override
    public String getLearnMoreGroupMessage() {
        return resourceText(R.string.learn_more_group_message_105);
    }

    @Override
    public String getLearnMoreSection1Title() {
        return resourceText(R.string.learn_more_section_1_title_106);
    }

    /**
     * Same text as getHomeCardTitle, both from home_card_card_title_96.
     */
    @Override
    public String getLearnMoreTitle() {
        return getHomeCardTitle();
    }

    /**
     * Replaces the context for all later lookups; the onboarding base activity passes itself in
     * here.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getLearnMoreSection3Title() {
        return resourceText(R.string.learn_more_section_3_title_110);
    }

    @Override
    public String getHomeCardTitle() {
        return resourceText(R.string.home_card_card_title_96);
    }

    @Override
    public String getOnboardingSection1Message() {
        return resourceText(R.string.onboarding_section_1_message_100);
    }

    @Override
    public String getOnboardingSection2Message() {
        return resourceText(R.string.onboarding_section_2_message_102);
    }

    @Override
    public String getOnboardingSection2Title() {
        return resourceText(R.string.onboarding_section_2_title_101);
    }

    @Override
    public String getOnboardingSection1Title() {
        return resourceText(R.string.onboarding_section_1_title_99);
    }


}
