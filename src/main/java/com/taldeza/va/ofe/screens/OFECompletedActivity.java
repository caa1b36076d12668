/*
 * Shows the screen confirming that the assessment is finished. It fills in the title, description
 * and button texts, then waits 500 ms before revealing the circle group and starting its icon
 * animation. The Handler field links onCreate, which posts that delayed task, to onDestroy, which
 * removes every pending callback so the task cannot run after the activity is gone. Tapping the
 * button passes navigation to the navigator and finishes this screen. Each lifecycle override
 * reports to the Dynatrace Callback before calling super.
 */
package com.taldeza.va.ofe.screens;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.OnboardingIconAnimator;

public class OFECompletedActivity extends BaseActivity {
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // These flags are applied only on API 21 and up. Layout-fullscreen lets content draw
        // behind the status bar, and layout-stable keeps the insets fixed while the system bars
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.activity_ofe_assessment_complete);
        TextView title = findViewById(R.id.non_smoker_onboarding_title);
        title.setText(getString(R.string.ofe_completed_header_1394));
        TextView description = findViewById(R.id.onboarding_description);
        description.setText(getString(R.string.ofe_completed_description_1395));
        TextView ok = findViewById(R.id.assesment_got_it_button);
        ok.setText(getString(R.string.OFE_great_button_title_120));
        ViewGroup circles = findViewById(R.id.non_smokers_onboarding_circles);
        // The circles stay hidden until the delayed task makes them visible, so they do not appear
        // before their animation begins.
        circles.setVisibility(View.INVISIBLE);
        // The animator gets the screen width in pixels, read from the current display metrics.
        final OnboardingIconAnimator iconAnimator = new OnboardingIconAnimator(this, circles,
                R.drawable.onboarding_activated, getResources().getDisplayMetrics().widthPixels);
        handler = new Handler();
        // The no-argument Handler is bound to the looper of the thread running onCreate. The task
        // starts the animations first and then shows the circles.
        handler.postDelayed(() -> {
            iconAnimator.startAnimations();
            circles.setVisibility(View.VISIBLE);
        }, 500);

    }


    /**
     * The tapped view is ignored. Calling finish() after navigating removes this screen from the
     * back stack.
     */
    public void onGotItTapped(View view) {
        navigator.navigateAfterOFECompleted(this, true);
        finish();
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        // Passing null clears every pending post on this handler, including the delayed animation
        // task, so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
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
