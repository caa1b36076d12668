/*
 * Landing screen of the profile section that reuses BaseProfileFragment and hides its events feed
 * once the sub-views are bound.
 */
package com.taldeza.va.profile;

import android.view.View;

import com.taldeza.tawVitality.R;

public class ProfileLandingFragment extends BaseProfileFragment {

    @Override
    protected void bindSubViews(View view) {
        view.findViewById(R.id.events_feed).setVisibility(View.GONE);
    }
}
