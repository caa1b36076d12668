/*
 * Shows one page of the onboarding pager. onActivityCreated reads the title, description and icon
 * at the fragment's position from three parallel resource arrays, then bindViews fills the views.
 * Only the page at position 3, the last of the four the pager adapter creates, shows the got-it
 * button, and tapping it asks the hosting NewOnboardingActivity to move past onboarding.
 */
package com.taldeza.va.onboarding;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldeza.tawVitality.R;

public class OnboardingPageFragment extends Fragment {
    /**
     * Filled in onActivityCreated from the arguments; stays 0 if the arguments are missing.
     */
    private int position;
    private int iconResId;
    private String title;
    private String description;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments or a view, nothing is read or bound and the layout keeps its defaults.
        if (getArguments() == null || getView() == null) {
            return;
        }

        position = getArguments().getInt("position");
        String[] titles = getResources().getStringArray(R.array.new_onboarding_titles);
        String[] descriptions = getResources().getStringArray(R.array.new_onboarding_descriptions);
        // A TypedArray must be recycled after use; the finally block does that even if the lookup
        // throws.
        TypedArray icons = getResources().obtainTypedArray(R.array.new_onboarding_icons);

        title = titles[position];
        description = descriptions[position];
        try {
            // Falls back to 0 when the entry is not a resource.
            iconResId = icons.getResourceId(position, 0);
        } finally {
            icons.recycle();
        }

        bindViews(getView());
    }

    public static Fragment newInstance(int position) {
        Fragment fragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_onboarding_content, container, false);
    }

    private boolean isLastPage() {
        // Index 3 is the last of the four pages returned by OnboardingPagerAdapter.getCount.
        return position == 3;
    }

    public void bindViews(View rootView) {
        ImageView icon = rootView.findViewById(R.id.new_onboarding_icon);
        TextView titleTextView = rootView.findViewById(R.id.new_onboarding_title);
        TextView descriptionTextView = rootView.findViewById(R.id.new_onboarding_description);
        Button gotItButton = rootView.findViewById(R.id.new_onboarding_got_it);

        icon.setImageResource(iconResId);
        titleTextView.setText(title);
        descriptionTextView.setText(description);

        // INVISIBLE rather than GONE keeps the button's space, so earlier pages lay out like the
        // last one.
        gotItButton.setVisibility(isLastPage() ? View.VISIBLE : View.INVISIBLE);
        gotItButton.setOnClickListener(this::onGetStartedClicked);

        if (isLastPage()) {
            icon.setScaleType(ImageView.ScaleType.MATRIX);
        }
    }

    /**
     * Acts only when hosted by NewOnboardingActivity; for a detached fragment or any other host,
     * the tap does nothing.
     */
    private void onGetStartedClicked(View view) {
        if (getActivity() != null) {
            if (getActivity() instanceof NewOnboardingActivity) {
                ((NewOnboardingActivity) getActivity()).proceedPastOnboarding();
            }
        }
    }
}
