/*
 * Serves every mental-wellbeing onboarding and learn-more text by reading a string resource
 * through the given Context on each call, so nothing is cached and every call reads the resource
 * afresh. The learn-more getters and the numbered first, second and third getters all return the
 * three onboarding sections, so each pair shows the same resource. setJourney stores only the
 * assessment number, and only getHeading reads it to pick a heading.
 */
package com.taldeza.va.mwb.content;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.z2.content.LearnContent;

/**
 * Texts of the mental-wellbeing onboarding and learn-more screens, read from the app's strings.
 */
public class MWBLearnMoreItems implements LearnContent {
    private final Context context;
    /**
     * Starts at 0, so before any setJourney call getHeading falls to the general learn-more title.
     */
    private int assessment;

    /**
     * The feature flags are not kept, so this constructor behaves exactly like the one-argument
     * one.
     */
    public MWBLearnMoreItems(Context context, DisabledFeatureFlags disabledFeatureFlags) {
        this.context = context;
    }

    public MWBLearnMoreItems(Context context) {
        this.context = context;
    }

    /**
     * Context.getString throws Resources.NotFoundException for an id it cannot resolve.
     */
    private String text(int resId) {
        return context.getString(resId);
    }

    public String getOnboardingTitle() { return text(R.string.mwb_onboarding_title); }
    public String getOnboardingSection1Title() { return text(R.string.mwb_section1_title); }
    public String getOnboardingSection1Content() { return text(R.string.mwb_section1_content); }
    public String getOnboardingSection2Title() { return text(R.string.mwb_section2_title); }
    public String getOnboardingSection2Content() { return text(R.string.mwb_section2_content); }
    public String getOnboardingSection3Title() { return text(R.string.mwb_section3_title); }
    public String getOnboardingSection3Content() { return text(R.string.mwb_section3_content); }
    public String getLearnMoreTitle() { return text(R.string.mwb_learn_more_heading); }
    public String getLearnMoreContent() { return text(R.string.mwb_learn_more_subheading); }
    /**
     * These return the onboarding sections, so changing a section string changes the onboarding
     * and learn-more screens alike.
     */
    public String getLearnMoreSection1Title() { return getOnboardingSection1Title(); }
    public String getLearnMoreSection1Content() { return getOnboardingSection1Content(); }
    public String getLearnMoreSection2Title() { return getOnboardingSection2Title(); }
    public String getLearnMoreSection2Content() { return getOnboardingSection2Content(); }
    public String getLearnMoreSection3Title() { return getOnboardingSection3Title(); }
    public String getLearnMoreSection3Content() { return getOnboardingSection3Content(); }

    /**
     * These alias getters also route to the onboarding sections, and the subheading to the
     * learn-more subheading.
     */
    public String getSubheading() { return getLearnMoreContent(); }
    public String getFirstTitle() { return getOnboardingSection1Title(); }
    public String getFirstContent() { return getOnboardingSection1Content(); }
    public String getSecondTitle() { return getOnboardingSection2Title(); }
    public String getSecondContent() { return getOnboardingSection2Content(); }
    public String getThirdTitle() { return getOnboardingSection3Title(); }
    public String getThirdContent() { return getOnboardingSection3Content(); }
    public String getStressorTitle() { return text(R.string.mwb_stressor_title); }
    public String getPsychologicalTitle() { return text(R.string.mwb_psychological_title); }
    public String getSocialTitle() { return text(R.string.mwb_social_title); }

    /** The sections' images: stressors, psychological wellbeing, social support. */
    public int getFirstImage() { return R.drawable.stressor_24; }
    public int getSecondImage() { return R.drawable.lightbulb_med; }
    public int getThirdImage() { return R.drawable.social_24; }

    /**
     * The dynamic learn-more opens on one assessment (1 stressors, 2 psychological, 3 social) and
     * its result status; the heading names that assessment, other values keep the general one.
     */
    public void setJourney(int assessment, int status) {
        // The status is dropped, and a later call replaces the earlier assessment.
        this.assessment = assessment;
    }

    public String getHeading() {
        // For example setJourney(2, s) makes this return the psychological title, while
        // setJourney(4, s) or no call at all gives the learn-more heading.
        switch (assessment) {
            case 1: return getStressorTitle();
            case 2: return getPsychologicalTitle();
            case 3: return getSocialTitle();
            default: return getLearnMoreTitle();
        }
    }

    /** Content id of the disclaimer article. */
    public String getDisclaimer() { return text(R.string.mwb_disclaimer_content_id); }
}
