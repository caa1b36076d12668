/*
 * Base fragment that turns resume, pause and visibility changes into onShow and onHide, injects
 * itself from the application component once the activity exists, and colours the host toolbar,
 * its image buttons, dialog buttons and the loading spinner. Button tinting can wait for layout:
 * attachLayoutListener stores a hex, registers this fragment on the decor view's tree observer,
 * and onGlobalLayout tints once, then unregisters.
 */
package com.taldeza.va.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.analytics.AnalyticsTracker;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.analytics.CrashReporter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;

public class BaseScreenFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener {

    public AnalyticsTracker analytics;
    /**
     * Set from the same package by BaseFragmentBinder; it holds an ActivityNavigator, not the
     * lifecycle presenter that subclasses bind.
     */
    protected ActivityNavigator presenter;
    /**
     * Colour hex kept by attachLayoutListener until onGlobalLayout parses it.
     */
    private String toolbarColor;

    /**
     * Returns null when the host is not a BaseActivity, so callers must check.
     */
    public CrashReporter getPresenterHost() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getPresenterHost();
        }
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onShow is skipped here unless getUserVisibleHint() holds, so a subclass may see onHide without a
        // matching onShow.
        if (!getUserVisibleHint()) {
            return;
        }
        onShow();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Called on every onPause, with no getUserVisibleHint() check, unlike the show path above.
        onHide();
    }

    protected void onShow() {

    }

    protected void onHide() {

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility flag is ignored until isResumed() is true, so neither callback fires before
        // then.
        if (!isResumed()) {
            return;
        }

        // While resumed, each visibility change maps straight to onShow or onHide.
        if (isVisibleToUser) {
            onShow();
        } else {
            onHide();
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    protected AlertDialog styleDialogButtons(AlertDialog dialog, String colorHex) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(colorHex));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(colorHex));
        return dialog;
    }

    protected int getThemeColor(int colorResourceId) {
        // Resolves against the host activity's theme, so getActivity() must be non-null.
        return androidx.core.content.res.ResourcesCompat.getColor(getResources(), colorResourceId, getActivity().getTheme());
    }

    protected ApplicationComponent getAppComponent() {
        return getVitalityApp().getAppComponent();
    }

    protected TaldeZaApplication getVitalityApp() {
        // The cast throws ClassCastException unless the application is a TaldeZaApplication.
        return ((TaldeZaApplication) getActivity().getApplication());
    }

    protected void hideKeyboard() {
        if (getActivity() != null) {
            ViewUtils.hideSoftKeyboard(getActivity());
        }
    }

    protected boolean isViewAlive() {
        // True only when the fragment is added, visible, marked visible to the user and not being
        // removed or detached. Because && binds tighter than ||, a BaseActivity that reports not
        // alive still passes if isActivityActive holds.
        return isAdded() && isVisible() && getUserVisibleHint() && !isRemoving() && !isDetached()
                && getActivity() != null
                && (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isAlive() || isActivityActive(getActivity()));
    }

    private boolean isActivityActive(Activity activity) {
        // From API 26 (O), an activity in the middle of an activity transition also counts as
        // inactive; older versions skip that check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? !activity.isChangingConfigurations() &&
                !activity.isDestroyed() &&
                !activity.isFinishing() &&
                !activity.isActivityTransitionRunning()
                : !activity.isChangingConfigurations() &&
                !activity.isDestroyed() &&
                !activity.isFinishing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.registerFragment(getClass());
    }

    private PorterDuffColorFilter createColorFilter(int colorValue) {
        // MULTIPLY keeps the icon's shape and alpha, so a white icon takes on exactly the given
        // colour.
        return new PorterDuffColorFilter(colorValue, PorterDuff.Mode.MULTIPLY);
    }

    private void tintToolbarButtons(PorterDuffColorFilter colorFilter) {
        // Only direct ImageButton children are tinted; with no toolbar, nothing happens.
        ViewGroup toolbarView = getToolbar();

        if (toolbarView != null) {
            for (int i = 0; i < toolbarView.getChildCount(); i++) {
                View childView = toolbarView.getChildAt(i);

                if (childView instanceof ImageButton) {
                    Drawable buttonDrawable = ((ImageButton) childView).getDrawable();
                    buttonDrawable.setColorFilter(colorFilter);
                }
            }
        }
    }

    private Toolbar getToolbar() {
        return getActivity() != null ? getActivity().findViewById(R.id.toolbar) : null;
    }

    /**
     * Needs a non-null getActivity() with a toolbar view, which getToolbar does not require.
     */
    private void setToolbarColor(String colorValue) {
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(Color.parseColor(colorValue));
    }

    protected void applyToolbarColor(String colorValue) {
        // Sets the background, then resets the button icons to white through
        // applyDefaultToolbarTint.
        setToolbarColor(colorValue);
        applyDefaultToolbarTint();
    }

    protected void setLoadingColor(String colorValue) {
        // Returns without change when there is no view yet, no loading_indicator or no
        // progress_bar.
        View currentView = getView();
        if (currentView == null) {
            return;
        }

        View loadingIndicator = currentView.findViewById(R.id.loading_indicator);

        if (loadingIndicator == null) {
            return;
        }

        ProgressBar progressBar = loadingIndicator.findViewById(R.id.progress_bar);

        if (progressBar == null) {
            return;
        }

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(colorValue), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getAppComponent reads the application through getActivity(), which is set by now.
        getAppComponent().inject(this);
    }

    /**
     * Keeps the colour for onGlobalLayout, which applies it on the next layout pass. Requires getActivity()
     * to have a window.
     */
    protected void attachLayoutListener(String toolbarColor) {
        this.toolbarColor = toolbarColor;
        getDecorViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private ViewTreeObserver getDecorViewTreeObserver() {
        if (getActivity() != null && getActivity().getWindow() != null) {
            return getActivity().getWindow().getDecorView().getViewTreeObserver();
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        // Tints once on the first layout pass, then removes itself; toolbarColor must hold a
        // parseable hex.
        tintToolbarButtons(createColorFilter(Color.parseColor(toolbarColor)));

        if (getDecorViewTreeObserver() != null) {
            getDecorViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    protected void applyDefaultToolbarTint() {
        tintToolbarButtons(createColorFilter(getThemeColor(android.R.color.white)));
    }
}
