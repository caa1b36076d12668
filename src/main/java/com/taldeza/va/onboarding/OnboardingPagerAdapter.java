package com.taldeza.va.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l;
import androidx.fragment.app.p;

public class OnboardingPagerAdapter extends p {
    OnboardingPagerAdapter(l fm) {
        super(fm);
    }

    @Override
    public Fragment t(int position) {
        // Each page is built for its position, which OnboardingPageFragment uses to index its
        // titles, descriptions and icons.
        return OnboardingPageFragment.newInstance(position);
    }

    @Override
    public int d() {
        return 4;
    }
}
