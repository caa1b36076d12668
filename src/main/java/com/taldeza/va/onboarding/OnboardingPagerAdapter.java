/*
 * Supplies the onboarding pages to a ViewPager by creating an OnboardingPageFragment for each
 * position; FragmentPagerAdapter keeps created fragments in the fragment manager and reuses them.
 */
package com.taldeza.va.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {
    OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return OnboardingPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Must agree with the last-page index 3 in OnboardingPageFragment and the start index in
        // NewOnboardingActivity.resetPagerPosition.
        return 4;
    }
}
