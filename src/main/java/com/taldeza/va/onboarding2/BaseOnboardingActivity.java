/*
 * Base for onboarding screens made of a title, three sections of icon, title and text, and a
 * button. onCreate sets the subclass layout, calls initViews, then binds the LearnContent from
 * getScreenData into fixed view ids. Empty style hooks let subclasses style the icons and button.
 * Both tap handlers lead to the subclass's proceed().
 */
package com.taldeza.va.onboarding2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.units.UnitsOfMeasureFormatter;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.vitalitystatus.OnboardingStatusText;

public abstract class BaseOnboardingActivity extends BaseActivity {
    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void proceed();

    protected abstract LearnContent getScreenData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and bindPresenter, because setText and
        // setSectionIcon look views up by id. If the layout lacks one of the text ids, setText
        // throws on the null view.
        setContentView(getLayoutResId());
        initViews();
        bindPresenter();
    }

    /**
     * The title goes through StringUtils.nullSafe before display; other texts via setText are
     * shown as passed.
     */
    protected void setTitle(int textViewId, String title) {
        title = StringUtils.nullSafe(title);
        setText(textViewId, title);
    }

    protected void setText(int textViewId, String text) {
        TextView textView = findViewById(textViewId);
        textView.setText(text);
    }

    /**
     * The style hooks do nothing by default; subclasses override only the ones they need.
     */
    protected void styleSection1Icon(ImageView icon) {

    }

    protected void styleSection2Icon(ImageView icon) {

    }

    protected void styleSection3Icon(ImageView icon) {

    }

    protected void styleButton(Button button) {

    }

    public void onGetStartedTapped(View _v) {
        proceed();
    }

    /**
     * Proceeds only when the tapped view is VISIBLE; a view that is not visible makes this a no-op.
     */
    public void onLearnMoreTapped(View _v) {
        if (_v.getVisibility() == View.VISIBLE) {
            proceed();
        }
    }


    protected void bindPresenter() {
        // When userPreferences exists and reports the spinner shown, content of the two
        // context-needing types gets this activity as its context before binding. Otherwise the
        // content is bound as returned. getScreenData is called once in either branch.
        if (userPreferences != null && userPreferences.isSpinnerShown()) {
            LearnContent d = getScreenData();
            if (d instanceof UnitsOfMeasureFormatter) {
                ((UnitsOfMeasureFormatter) d).setContext(this);
            } else if (d instanceof OnboardingStatusText) {
                ((OnboardingStatusText) d).setContext(this);
            }
            bindContent(d);
        } else {
            bindContent(getScreenData());
        }

    }

    /**
     * content must not be null. Each section's icon is styled before its title and text are set,
     * and the button hook runs last.
     */
    public void bindContent(LearnContent content) {
        setTitle(R.id.onboarding_title, content.getOnboardingTitle());
        setSectionIcon(1, R.id.onboarding_section1_icon);
        setText(R.id.onboarding_section1_title, content.getOnboardingSection1Title());
        setText(R.id.onboarding_section1_content, content.getOnboardingSection1Content());
        setSectionIcon(2, R.id.onboarding_section2_icon);
        setText(R.id.onboarding_section2_title, content.getOnboardingSection2Title());
        setText(R.id.onboarding_section2_content, content.getOnboardingSection2Content());
        setSectionIcon(3, R.id.onboarding_section3_icon);
        setText(R.id.onboarding_section3_title, content.getOnboardingSection3Title());
        setText(R.id.onboarding_section3_content, content.getOnboardingSection3Content());
        setupDisclaimerButton();
    }

    public void setSectionIcon(int sectionId, int imageViewId) {
        ImageView icon = findViewById(imageViewId);
        // Section ids other than 1 to 3 match no case, so that icon is left unstyled.
        switch (sectionId) {
            case 1:
                styleSection1Icon(icon);
                break;
            case 2:
                styleSection2Icon(icon);
                break;
            case 3:
                styleSection3Icon(icon);
                break;
        }
    }

    public void setupDisclaimerButton() {
        View disclaimerButton = findViewById(R.id.vhr_disclaimer_button);
        View learnMoreButton = findViewById(R.id.learn_more_button);
        // Only one button is styled. The disclaimer button wins when present; with neither in the
        // layout nothing happens. A found view is cast to Button.
        if (disclaimerButton != null) {
            styleButton((Button) disclaimerButton);
        } else if (learnMoreButton != null) {
            styleButton((Button) learnMoreButton);
        }
    }
}
