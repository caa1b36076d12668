package com.taldeza.va.onboarding;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.taldeza.tawVitality.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1.12: the first-run walkthrough has four pages and its last page leads home. */
@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {
    @Test
    public void lastPageLeadsHome() {
        Activity walkthrough = Robolectric.buildActivity(NewOnboardingActivity.class).setup().get();
        ViewPager pager = walkthrough.findViewById(R.id.new_onboarding_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        shadowOf(walkthrough.getMainLooper()).idle();
        walkthrough.findViewById(R.id.new_onboarding_got_it).performClick();
        Intent home = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals("com.taldeza.va.home.HomeActivity", home.getComponent().getClassName());
    }
}
