/*
 * Supplies the text for a My Health learn-more screen and its onboarding pages from string
 * resources. setInput stores the card and its status. The status then picks the title, the section
 * titles, the section content and the column counts through MyHealthLearnMoreContent lookups. The
 * section three, onboarding and icon values are fixed and do not depend on the card, while
 * getLearnMoreContent passes the whole card rather than only its status.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.units.UnitsOfMeasureFormatter;
import com.taldeza.va.myhealth.card.MyHealthCard;

public class LearnMoreViewModel extends UnitsOfMeasureFormatter implements LearnMoreView
{
    private MyHealthCard input;
    /**
     * Holds the status captured by setInput and stays null until then, so the status-based getters
     * need setInput to run first.
     */
    private Integer inputId;

    public LearnMoreViewModel(Context context)
    {
        super(context);
    }

    public MyHealthCard getInput()
    {
        return input;
    }

    @Override
    public void setInput(MyHealthCard input)
    {
        this.input = input;
        this.inputId = input.getStatus();
    }

    @Override
    public String getLearnMoreSection1Content()
    {
        // Each status-based getter turns inputId into a resource id through
        // MyHealthLearnMoreContent and then into text, so all of them follow the most recent
        // setInput.
        return getString(MyHealthLearnMoreContent.LearnMoreFirstSection.getContentResId(inputId));
    }

    @Override
    public String getLearnMoreSection2Content()
    {
        return getString(MyHealthLearnMoreContent.LearnMoreSecondSection.getContentResId(inputId));
    }

    @Override
    public String getLearnMoreSection3Content()
    {
        return getString(R.string.my_health_learn_more_understand_your_health_content_751);
    }

    @Override
    public int getSecondSectionColumns()
    {
        return MyHealthLearnMoreContent.LearnMoreSecondSection.getColumns(inputId);
    }

    @Override
    public String getLearnMoreSection2Title()
    {
        return getString(MyHealthLearnMoreContent.LearnMoreSecondSection.getTitleResId(inputId));
    }

    @Override
    public String getLearnMoreContent()
    {
        // Unlike the other getters, this one hands the context and the full card, read through
        // getInput, to MyHealthLearnMoreContent.
        return MyHealthLearnMoreContent.getContent(context, getInput());
    }

    @Override
    public String getLearnMoreSection1Title()
    {
        return getString(MyHealthLearnMoreContent.LearnMoreFirstSection.getTitleResId(inputId));
    }

    @Override
    public String getLearnMoreTitle()
    {
        return getString(MyHealthLearnMoreContent.LearnMoreHeader.getTitleResId(inputId));
    }

    @Override
    public int getFirstSectionColumns()
    {
        return MyHealthLearnMoreContent.LearnMoreFirstSection.getColumns(inputId);
    }

    @Override
    public String getLearnMoreSection3Title()
    {
        return getString(R.string.my_health_learn_more_understand_your_health_title_750);
    }

    @Override
    public String getOnboardingTitle()
    {
        return getString(R.string.menu_myhealth_button_7);
    }

    @Override
    public String getOnboardingSection1Content()
    {
        return getString(R.string.my_health_onboarding_section1_description_629);
    }

    @Override
    public String getOnboardingSection3Content()
    {
        return getString(R.string.my_health_onboarding_section3_description_635);
    }

    @Override
    public String getOnboardingSection2Content()
    {
        return getString(R.string.my_health_onboarding_section2_description_633);
    }

    @Override
    public String getOnboardingSection2Title()
    {
        return getString(R.string.my_health_onboarding_section2_title_632);
    }

    @Override
    public String getOnboardingSection1Title()
    {
        return getString(R.string.my_health_onboarding_section1_title_628);
    }

    @Override
    public String getOnboardingSection3Title()
    {
        return getString(R.string.my_health_onboarding_section3_title_634);
    }

    @Override
    public int getIconResId()
    {
        return R.drawable.lightbulb_med;
    }
}
