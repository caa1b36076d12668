/*
 * Base for confirmation screens: it inflates the confirmation layout with data binding, creates a
 * new ConfirmationViewModel, lets the subclass fill it in configure(), then binds it. Subclasses
 * handle the primary and secondary button clicks.
 */
package com.taldeza.va.onboarding2;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.binding.ConfirmationScreenBinding;

public abstract class BaseConfirmationActivity extends BaseActivity {
    protected ConfirmationScreenBinding binding;
    protected ConfirmationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both this class's binding field and the superclass's binding field receive the same
        // inflated binding.
        super.binding = this.binding = DataBindingUtil.setContentView(this, R.layout.activity_base_confirmation_screen);
        viewModel = new ConfirmationViewModel();
        // configure() runs before setViewModel, so values it puts on viewModel are present on the
        // first binding pass.
        configure();

        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    protected abstract void configure();

    public abstract void onPrimaryButtonClicked(View v);

    public abstract void onSecondaryButtonClicked(View v);
}
