package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** activity_vhc_onboarding carries the same views and ids as OnboardingBinding's layout. */
public class OnboardingBindingImpl extends OnboardingBinding {
    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
