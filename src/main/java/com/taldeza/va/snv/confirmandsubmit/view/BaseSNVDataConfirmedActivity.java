/*
 * Shows the screen that follows confirmed data. Its message is filled with a point total summed
 * from the health actions of the injected interactor, and an icon animation starts half a second
 * after creation. Subclasses hook in through onDataConfirmed, which runs last in onCreate. The
 * submit handler passes control to the navigator.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.OnboardingIconAnimator;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

import java.util.List;

public abstract class BaseSNVDataConfirmedActivity extends BaseActivity {

    /**
     * Assigned through SNVDataConfirmedInjector. It is read in onCreate by countOnboardingPoints,
     * so the bindPresenter call must set it before that point.
     */
    LandingInteractor confirmationInteractor;
    private Handler handler;

    protected void bindPresenter(ApplicationComponent component) {
        getComponent().injectSnvConfirmDetailItem(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snv_data_confirmed);

        final ViewGroup onboardingCirclesLayout = (ViewGroup) this.findViewById(R.id.non_smokers_onboarding_circles);
        // The circles stay hidden until the delayed task below starts the animation, so they first
        // appear already animating.
        onboardingCirclesLayout.setVisibility(View.INVISIBLE);
        final OnboardingIconAnimator onboardingIconAnimator = new OnboardingIconAnimator(this, onboardingCirclesLayout, R.drawable.onboarding_activated, getResources().getDisplayMetrics().widthPixels);
        handler = new Handler();
        // The handler is kept in a field so that onDestroy can cancel this task if the activity
        // ends within the 500 ms.
        handler.postDelayed(() -> {
            onboardingIconAnimator.startAnimations();
            onboardingCirclesLayout.setVisibility(View.VISIBLE);
        }, 500);

        // Injection has to happen here, before the point count below reads confirmationInteractor.
        bindPresenter(getComponent());
        TextView messageTextView = findViewById(R.id.non_smoker_onboarding_title);
        String message = String.format(getString(R.string.SV_completed_message_1022), countOnboardingPoints());
        messageTextView.setText(message);
        onDataConfirmed();
    }

    /**
     * Sums the points of health actions whose type key is 23 or 24, and returns 0 for a null list.
     * For example, keys 23 (10 points), 24 (20) and 5 (40) give 30.
     */
    private int countOnboardingPoints() {
        List<ConfirmItem> healthActions = confirmationInteractor.getHealthActions();
        int points = 0;
        if (healthActions != null) {
            for (ConfirmItem healthAction : healthActions) {
                if (healthAction.getTypeKey() == 23 || healthAction.getTypeKey() == 24)
                    points += healthAction.getPoints();
            }
        }

        return points;
    }

    /**
     * Empty hook that subclasses can override; it runs after the message text is set.
     */
    protected void onDataConfirmed() {}

    @Override
    protected void onDestroy() {
        // Drops the pending animation task so that it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onVHCMeasurementSubmitButtonTapped(View view) {
        navigator.navigateAfterSnvDataConfirmed(this, true);
    }
}
