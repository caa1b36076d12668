/*
 * Shows a full-screen confirmation layout whose circle graphic appears and animates half a second
 * after creation, and forwards a button tap to the inherited presenter. The activity is its own
 * Runnable. onCreate posts it to a Handler with a 500 ms delay, run starts the animation and
 * reveals the view, and onDestroy removes the pending post. Lifecycle overrides report to Callback
 * before calling super.
 */
package com.taldeza.va.vhc;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.OnboardingIconAnimator;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter;

public class VHCMeasurementsConfirmedActivity extends BaseActivity implements Runnable {

    VitalityAgePresenter vitalityAgeComponent;
    private ViewGroup circlesView;
    private OnboardingIconAnimator circlesAnimation;
    /**
     * Created on the main thread in onCreate, so run executes on that thread, where views may be
     * touched.
     */
    private Handler handler;

    /**
     * The parameter is unused; injection goes through getComponent() instead.
     */
    protected void injectComponent(ApplicationComponent applicationComponent) {
        getComponent().injectVHCMeasurementsConfirmedActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // On API 21 and above, the layout may extend behind the system bars with stable insets;
        // this is set before the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_vhc_measurements_confirmed);

        //region Circles
        circlesView = findViewById(R.id.non_smokers_onboarding_circles);
        // Kept invisible until run, so the circles are not visible in their final place before the
        // animation starts.
        circlesView.setVisibility(View.INVISIBLE);

        circlesAnimation = new OnboardingIconAnimator(this,
                circlesView,
                R.drawable.onboarding_activated,
                getResources().getDisplayMetrics().widthPixels);

        handler = new Handler();
        // run cannot fire before onCreate returns, since both use the same thread, so the
        // injection below still happens first.
        handler.postDelayed(this, 500);
        //endregion

        injectComponent(getComponent());
    }

    public void onVHCMeasurementSubmitButtonTapped(View view) {
        presenter.navigateAfterVhcMeasurementsConfirmed(this, true);
    }

    @Override
    public void run() {
        circlesAnimation.startAnimations();
        circlesView.setVisibility(View.VISIBLE);
    }


    // onDestroy Method
    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        // Drops the delayed post, so that run does not touch the views of a destroyed activity if
        // the screen closes within the 500 ms.
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    // onPause Method
    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    // onPostCreate Method
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    // onPostResume Method
    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    // onRestart Method
    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    // onResume Method
    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    // onStart Method
    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    // onStop Method
    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
