/*
 * Runs the onboarding screen's lifecycle around an ActivationPresenter. After the subclass injects
 * dependencies and fills its views, the activate button forwards taps to the presenter, and the
 * presenter's callbacks drive loading, errors and navigation. The view is attached in onCreate and
 * cleared in onDestroy, and each lifecycle step in between is forwarded to the presenter.
 */
package com.taldeza.va.activerewards.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;

/**
 * Active Rewards onboarding: explains the programme and activates it with one button. The
 * activation outcome arrives through ActivationPresenter; success opens the activated screen.
 */
public abstract class OnboardingBaseActivity extends BaseActivity implements ActivationPresenter.ActivationView {
    private static final String ERROR_TAG = "ACTIVATION_ERROR";

    ActivationPresenter presenter;
    EventBus view;

    private View activateButton;

    protected abstract void injectDependencies(ApplicationComponent applicationComponent);

    protected abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because presenter is used a few lines below and has no value of
        // its own here.
        injectDependencies(getComponent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_rewards_onboarding);
        getActionBarWithTitleRes(R.string.AR_onboarding_defined_item4_heading_733).setDisplayHomeAsUpEnabled(true);
        // The subclass fills its texts and images after the layout is inflated and before the
        // button is wired.
        setupViews();
        activateButton = findViewById(R.id.activateBtn);
        activateButton.setOnClickListener(v -> presenter.onActivateClicked());
        // setView precedes onViewCreated so that callbacks raised during creation reach this
        // activity. The flag is true only on a fresh start, not after recreation from saved state.
        presenter.setView(this);
        presenter.onViewCreated(savedInstanceState == null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onViewStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes whether the activity is finishing, so the presenter can tell leaving the screen
        // apart from a temporary pause.
        presenter.onViewPaused(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onViewDestroyed();
        presenter.setView(null);
    }

    protected void setImage(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    protected void setText(TextView textView, int stringRes) {
        textView.setText(stringRes);
    }

    @Override
    public void showProgress() {
        hideLoading();
        activateButton.setEnabled(true);
    }

    @Override
    public void showActivated() {
        activateButton.setEnabled(false);
        showLoading();
    }

    @Override
    public void showConnectionError() {
        // Both error paths use the same tag, so connectivity and generic error dialogs share one
        // identifier.
        showConnectivityError(ERROR_TAG);
    }

    @Override
    public void showGenericError() {
        showErrorDialog(ERROR_TAG);
    }

    @Override
    public void showSuccess() {
        hideLoading();
        navigator.openActiveRewardsActivated(this);
        // finish() after navigation removes onboarding from the back stack, so pressing Back from
        // the activated screen does not return here.
        finish();
    }
}
