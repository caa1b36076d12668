/*
 * Fills an onboarding screen from the injected content: the first section's icon, title and body
 * are hidden, and the title plus sections two and three get their text. When the preferences
 * report the spinner as shown and the content is an observable summary model, the activity
 * registers itself as that model's observer. onCreate builds the age checker from the injected
 * data store and preferences, and a learn-more tap passes the checker's sixty-five-or-older result
 * to the info screen.
 */
package com.taldeza.va.snv;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.RetirementAgeChecker;
import com.taldeza.va.snv.onboarding.ObservableSummaryModel;

public class SNVOnboardingActivity extends OnboardingBaseActivity {

    /**
     * Created in onCreate and read only by onLearnMoreTapped.
     */
    private RetirementAgeChecker onboardingHelper;

    @Override
    protected void bindOnboardingContent() {
        if (appPreferences != null && appPreferences.isSpinnerShown()) {
            if (content instanceof ObservableSummaryModel) {
                ((ObservableSummaryModel)content).addObserver(this);
            }
        }

        ((ImageView) findViewById(R.id.onboarding_section1_icon)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.onboarding_section1_title)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.onboarding_section1_content)).setVisibility(View.GONE);

        setTextViewText(R.id.onboarding_title, content.getTitle());
        setTextViewText(R.id.onboarding_section2_title, content.getSection2Title());
        setTextViewText(R.id.onboarding_section2_content, content.getSection2Content());
        setTextViewText(R.id.onboarding_section3_title, content.getSection3Title());
        setTextViewText(R.id.onboarding_section3_content, content.getSection3Content());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onboardingHelper = new RetirementAgeChecker(dataStore, appPreferences);
    }

    @Override
    public void onLearnMoreTapped(View view) {
        navigator.openInfoScreen(this, "PREVIOUS_ACTIVITY_ONBOARDING", onboardingHelper.isSixtyFiveOrOlder(), true);
    }
}
