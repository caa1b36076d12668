/*
 * Shows the four onboarding pages full screen in a swipeable ViewPager with a circle page
 * indicator. onCreate sets the layout and then calls bindViews, which wires the pager's adapter
 * and page listener, attaches the indicator and moves the pager back to the first page. The last
 * page's button calls proceedPastOnboarding, which hands navigation to the shared navigator.
 */
package com.taldeza.va.onboarding;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.listeners.BasePageChangeListener;
import com.taldeza.va.support.AppLog;

import me.relex.circleindicator.CircleIndicator;

public class NewOnboardingActivity extends BaseActivity {
    private ViewPager pager;
    private CircleIndicator indicator;

    private void resetPagerPosition() {
        // Steps from the last page (index 3 of four) down to 0, so the pager always ends on the
        // first page.
        for (int i = 3; i >= 0; --i) {
            pager.setCurrentItem(i);
        }
    }

    private void setupIndicator(ViewPager pager) {
        indicator.setViewPager(pager);
        // Sets the in and out animators and the selected and unselected dot drawables.
        indicator.initialize(new me.relex.circleindicator.Config.Builder().width(-1).height(-1).margin(-1)
                .animator(R.animator.paging_indicator_in)
                .animatorReverse(R.animator.paging_indicator_out)
                .drawable(R.drawable.login_paging_indicator)
                .drawableUnselected(R.drawable.login_paging_indicator_disabled).build());
    }

    private class NewOnboardingPageListener extends BasePageChangeListener {
        @Override
        public void onPageSelected(int i) {
            AppLog.logDebug(NewOnboardingActivity.class.getSimpleName(), "No custom handling for page listeners for now.");
        }
    }

    private void setupPager() {
        // A limit of 4 keeps every page's fragment alive while swiping.
        pager.setOffscreenPageLimit(4);

        pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new NewOnboardingPageListener());
    }

    private void bindViews() {
        pager = findViewById(R.id.new_onboarding_viewpager);
        indicator = findViewById(R.id.new_onboarding_circleindicator);

        setupPager();
        // Runs after setupPager so the pager already has its adapter when the indicator attaches
        // to it.
        setupIndicator(pager);
        resetPagerPosition();
    }

    public void proceedPastOnboarding() {
        navigator.navigateFromOnboarding(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // On Lollipop and later, these flags let content draw under the status bar while
            // keeping a stable layout.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The layout must be set before bindViews looks up the pager and indicator.
        setContentView(R.layout.activity_new_onboarding);
        bindViews();
    }
}
