/*
 * Shows the Active Rewards activated screen: a row of circle icons that animates in after a short
 * delay, plus a title, a message and a got-it button. onCreate lays out the screen and builds the
 * animator on a hidden container. It then posts this activity as a Runnable on a Handler, and
 * after the delay run() starts the animation and reveals the container. A tap on the button goes
 * through onClick to onGotItTapped, which hands control to the navigator. onDestroy drops the
 * pending Runnable, and each lifecycle method reports to the Callback hooks before calling super.
 */
package com.taldeza.va.activerewards;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.OnboardingIconAnimator;
import com.taldeza.va.base.uicomponents.OnboardingMessageView;

public class ActiveRewardsActivatedActivity extends BaseActivity implements Runnable, View.OnClickListener {

    /**
     * Holds the circle icons; it stays invisible from onCreate until run() reveals it.
     */
    private ViewGroup circlesContainer;
    private OnboardingIconAnimator circlesAnimator;
    /**
     * Created in onCreate on the main thread, so the delayed run() also executes there and can
     * touch views.
     */
    private Handler handler;

    @Override
    public void onClick(View v) {
        // Enter and exit are paired in try/finally, so the exit hook is reported even if the tap
        // handler throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            if (v.getId() == R.id.onboarding_got_it_button) {
                onGotItTapped(v);
            }
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // Lets the layout extend behind the system bars; skipped below API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_rewards_activated);

        circlesContainer = findViewById(R.id.onboarding_circles);

        // Hidden first so the circles never appear before their animation starts.
        circlesContainer.setVisibility(View.INVISIBLE);
        // The animator is built now but not started; run() starts it 500 ms later.
        circlesAnimator = new OnboardingIconAnimator(
                this,
                circlesContainer,
                R.drawable.onboarding_activated,
                getResources().getDisplayMetrics().widthPixels);
        // The circles are shown and animated shortly after the screen appears (see run())
        handler = new Handler();
        handler.postDelayed(this, 500);

        // The message view works on the existing onboarding_content layout, and registering this
        // activity as the got-it listener routes the button tap to onClick.
        OnboardingMessageView onboardingMessageView = new OnboardingMessageView((ViewGroup)findViewById(R.id.onboarding_content));
        onboardingMessageView.setTitle(R.string.AR_activated_heading_672);
        onboardingMessageView.setDescription(R.string.AR_activated_message_645);
        onboardingMessageView.setGotItListener(this);
    }

    public void onGotItTapped(View sender) {
        navigator.onActiveRewardsActivated(this);
    }

    @Override
    public void run() {
        circlesAnimator.startAnimations();
        circlesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        // Removing the posted Runnable keeps run() from firing on destroyed views when the screen
        // closes within the 500 ms delay.
        handler.removeCallbacks(this);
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
