/*
 * Shows one onboarding title and description, chosen from string arrays by the position argument,
 * inside an OnboardingMessageView with its got-it button hidden.
 */
package com.taldeza.va.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.OnboardingMessageView;
import com.taldeza.va.base.utils.StringUtils;

public class OnboardingInfoFragment extends Fragment {
    public static Fragment newInstance(int position) {
        Fragment fragment = new OnboardingInfoFragment();

        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the position survives the fragment being recreated.
        bundle.putInt("position", position);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.onboarding_content, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getView() == null) {
            return;
        }

        String[] titles = getResources().getStringArray(R.array.onboarding_titles);
        // The position must be a valid index into both arrays, or the lookup throws; the arguments
        // are expected to have been set by newInstance.
        String title = StringUtils.format(titles[getArguments().getInt("position")]);

        OnboardingMessageView messageView = new OnboardingMessageView((ViewGroup) getView());
        messageView.setTitle(title);
        messageView.setDescription(getResources().getStringArray(R.array.onboarding_descriptions)
            [getArguments().getInt("position")]);

        messageView.hideGotItButton();
    }
}
