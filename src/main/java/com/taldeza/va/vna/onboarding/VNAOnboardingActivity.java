/*
 * Shows the nutrition assessment onboarding screen and fills three text sections and their icons
 * through the BaseOnboardingActivity helpers. Injection happens in initViews; after that, the
 * presenter serves as the LearnContent screen data and homeSummary supplies the count shown in the
 * first section. The extra button opens the learn-more menu item, and proceeding closes the screen
 * before navigating onward.
 */
package com.taldeza.va.vna.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import javax.inject.Inject;

import com.taldeza.tawVitality.R;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.onboarding2.BaseOnboardingActivity;
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract;
import com.taldeza.va.vna.nutrition.NutritionBase;
import com.taldeza.va.z2.content.LearnContent;

public class VNAOnboardingActivity extends BaseOnboardingActivity {

    @Inject
    NutritionBase presenter;
    @Inject
    VitalityNutritionAssessmentCardContract homeSummary;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vhr_onboarding;
    }

    @Override
    protected LearnContent getScreenData() {
        // Returns the injected presenter itself as the content, so the result is null if this is
        // called before initViews has run injection.
        return presenter;
    }

    @Override
    protected void proceed() {
        // The activity is finished before navigating so that it is not left on the back stack
        // behind the next screen.
        finish();
        navigator.navigateAfterVnaOnboarding(this);
    }

    @Override
    protected void styleButton(Button button) {
        button.setText(R.string.learn_more_button_title_104);
        button.setOnClickListener(this::openLearnMore);
    }

    private void openLearnMore(View view) {
        navigator.showMenuItem(this, MenuItemType.LEARN_MORE);
    }

    @Override
    protected void initViews() {
        // Fills presenter and homeSummary; both stay null until this runs.
        getComponent().injectVNAOnboardingActivity(this);
    }

    @Override
    public void bindContent(LearnContent screenData) {
        setTitle(R.id.onboarding_title, getString(R.string.home_card_card_section_title_388));

        setSectionIcon(3, R.id.onboarding_section1_icon);
        setText(R.id.onboarding_section1_title, getString(R.string.vna_onboarding_section_1_title_408));
        // Falls back to the literal "3" when the summary or its home card is absent; with a card
        // whose count is 5, the message is formatted with "5" instead.
        if (homeSummary != null && homeSummary.getHomeCard() != null) {
            setText(R.id.onboarding_section1_content, String.format(getString(R.string.vna_onboarding_section_1_message_407), String.valueOf(homeSummary.getHomeCard().count)));
        } else {
            setText(R.id.onboarding_section1_content, String.format(getString(R.string.vna_onboarding_section_1_message_407), "3"));
        }

        setSectionIcon(1, R.id.onboarding_section2_icon);
        setText(R.id.onboarding_section2_title, getString(R.string.vna_onboarding_section_2_title_410));
        setText(R.id.onboarding_section2_content, getString(R.string.vna_onboarding_section_2_message_409));

        setSectionIcon(2, R.id.onboarding_section3_icon);
        setText(R.id.onboarding_section3_title, getString(R.string.vna_onboarding_section_3_title_412));
        setText(R.id.onboarding_section3_content, getString(R.string.vna_onboarding_section_3_message_411));

        setupDisclaimerButton();
    }

    @Override
    protected void styleSection1Icon(ImageView imageView) {
        imageView.setImageResource(R.drawable.onboarding_earn_points);
    }

    @Override
    protected void styleSection2Icon(ImageView imageView) {
        imageView.setImageResource(R.drawable.understand_nutrition);
    }

    @Override
    protected void styleSection3Icon(ImageView imageView) {
        imageView.setImageResource(R.drawable.complete_sections);
    }
}
