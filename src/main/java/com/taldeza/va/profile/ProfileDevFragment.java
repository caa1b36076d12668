package com.taldeza.va.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseScreenFragment;

/**
 * Profile developer screen: a column of buttons, each hidden until a subclass reveals and wires
 * it (ScreeningAndVaccinationFragment shows the screenings and vaccinations one). The navigator
 * (BaseScreenFragment's presenter) is injected once the activity is created, so subclasses can use it
 * after calling super.onActivityCreated.
 */
public class ProfileDevFragment extends BaseScreenFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_dev, container, false);
    }
}
