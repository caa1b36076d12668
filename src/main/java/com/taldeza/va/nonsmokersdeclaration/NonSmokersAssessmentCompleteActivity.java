/*
 * Shows the screen that follows a finished non-smokers assessment: it lays content out full
 * screen, hides the icon container, and half a second later starts the icon animations and reveals
 * the container. onGotItTapped hands control to the shared navigator for whatever comes next. The
 * Handler field links creation and destruction: onCreate posts the delayed reveal through it, and
 * onDestroy clears it so the reveal cannot run after the activity is gone. Each lifecycle override
 * calls the matching Dynatrace callback before the superclass.
 */
package com.taldeza.va.nonsmokersdeclaration;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.OnboardingIconAnimator;

public class NonSmokersAssessmentCompleteActivity extends BaseActivity {
    private Handler handler;

    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
        // The two layout flags need API 21 or higher; on older versions the window keeps its
        // default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_non_smokers_assessment_complete);

        final ViewGroup iconsContainer = findViewById(R.id.non_smokers_onboarding_circles);

        // INVISIBLE rather than GONE keeps the container's space in the layout, so revealing it
        // later does not shift the rest of the screen.
        iconsContainer.setVisibility(View.INVISIBLE);

        final OnboardingIconAnimator animator = new OnboardingIconAnimator(this, iconsContainer, R.drawable.onboarding_activated, getResources().getDisplayMetrics().widthPixels);

        handler = new Handler();
        // The no-argument Handler binds to the current thread's Looper, which is the main thread
        // in onCreate, so after 500 ms the animations start and then the container appears on the
        // UI thread.
        handler.postDelayed(() -> {
            animator.startAnimations();
            iconsContainer.setVisibility(View.VISIBLE);
        }, 500);
    }

    public void onGotItTapped(View view) {
        navigator.navigateAfterNonSmokersAssessmentComplete(this);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        // A null token matches every pending callback, so a reveal still waiting when the activity
        // is destroyed is dropped.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
