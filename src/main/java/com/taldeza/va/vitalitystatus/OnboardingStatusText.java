/*
 * Supplies onboarding text for the status feature through the LearnContent interface, reading
 * strings from the held Context. Only the onboarding title and the first two sections come from
 * resources. The third section and every learn-more title and content return empty strings.
 * setContext replaces the Context that all later resource lookups use.
 */
package com.taldeza.va.vitalitystatus;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.z2.content.LearnContent;

public class OnboardingStatusText implements LearnContent {
    private Context context;

    public OnboardingStatusText(Context context) {
        this.context = context;
    }

    /**
     * Protected, so a subclass can read resources through the same current Context.
     */
    protected String getStringResource(int id) {
        return this.context.getString(id);
    }

    @Override
    public String getOnboardingTitle() {
        return getStringResource(R.string.Status_onboarding_title_602);
    }

    @Override
    public String getOnboardingSection1Title() {
        return getStringResource(R.string.Status_onboarding_section_1_title_603);
    }

    @Override
    public String getOnboardingSection1Content() {
        return getStringResource(R.string.Status_onboarding_section_1_message_604);
    }

    @Override
    public String getOnboardingSection2Title() {
        return getStringResource(R.string.Status_onboarding_section_2_title_605);
    }

    @Override
    public String getOnboardingSection2Content() {
        return getStringResource(R.string.Status_onboarding_section_2_message_606);
    }

    /**
     * Changes the Context used by every later getter that reads a resource. Getters already called
     * keep the strings they returned.
     */
    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Has no resource, so callers always receive an empty string here rather than null.
     */
    @Override
    public String getOnboardingSection3Title() {
        return "";
    }

    @Override
    public String getOnboardingSection3Content() {
        return "";
    }


    /**
     * Every learn-more getter returns an empty string, so learn-more content built from this class
     * is always blank.
     */
    @Override
    public String getLearnMoreTitle() {
        return "";
    }

    @Override
    public String getLearnMoreContent() {
        return "";
    }

    @Override
    public String getLearnMoreSection1Title() {
        return "";
    }

    @Override
    public String getLearnMoreSection1Content() {
        return "";
    }

    @Override
    public String getLearnMoreSection2Title() {
        return "";
    }

    @Override
    public String getLearnMoreSection2Content() {
        return "";
    }

    @Override
    public String getLearnMoreSection3Title() {
        return "";
    }

    @Override
    public String getLearnMoreSection3Content() {
        return "";
    }
}
