/*
 * Wraps a forward button, a back button and a progress bar found in a layout, and offers setters
 * that each return the same instance so calls can be chained. bind uses the standard button ids
 * and bindButtons accepts others; both look up the shared progress_bar id. The constructor picks
 * arrow icons from the default locale's layout direction. Click listeners go through
 * handleForwardClick or handleBackClick, which report each click to Dynatrace around the call. The
 * primary-button methods are aliases that act on the forward button, while hideSecondaryButton
 * takes the back button out of the layout.
 */
package com.taldeza.va.base.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.taldeza.tawVitality.R;

import java.util.Locale;

public class NavigationButtonBar {
    private final Button forwardButton;
    private final Button backButton;
    private final ProgressBar progressBar;
    private final Drawable forwardArrow;
    private final Drawable backArrow;

    private NavigationButtonBar(Button forwardButton, Button backButton, ProgressBar progressBar, Context context) {
        this.forwardButton = forwardButton;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.forwardArrow = ContextCompat.getDrawable(context, R.drawable.bottom_button_forward_arrow);
        this.backArrow = ContextCompat.getDrawable(context, R.drawable.bottom_button_backward_arrow);
        // Missing buttons are allowed here, but the setters below use the buttons without checks,
        // so call a setter only for a view the layout contains.
        if (forwardButton != null) {
            // In right-to-left locales the arrows swap: the forward button shows the
            // backward-arrow drawable on its left, and the back button shows the forward arrow on
            // its right.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                forwardButton.setCompoundDrawablesWithIntrinsicBounds(backArrow, null, null, null);
            } else {
                forwardButton.setCompoundDrawablesWithIntrinsicBounds(null, null, forwardArrow, null);
            }
        }
        if (backButton != null) {
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                backButton.setCompoundDrawablesWithIntrinsicBounds(null, null, forwardArrow, null);
            } else {
                backButton.setCompoundDrawablesWithIntrinsicBounds(backArrow, null, null, null);
            }

        }
    }

    public static NavigationButtonBar bind(View rootView) {
        return bindButtons(rootView, R.id.button_bar_forward_button, R.id.button_bar_back_button);
    }

    public static NavigationButtonBar bindButtons(View rootView, int forwardButtonId, int backButtonId) {
        Button forwardButton = (Button) rootView.findViewById(forwardButtonId);
        Button backButton = (Button) rootView.findViewById(backButtonId);
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

        return new NavigationButtonBar(forwardButton, backButton, progressBar, rootView.getContext());
    }

    /**
     * INVISIBLE keeps the button's space so the rest of the bar does not shift;
     * hideSecondaryButton uses GONE instead.
     */
    public NavigationButtonBar setBackVisible(boolean visible) {
        if (visible) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    /**
     * Sets visibility, enabled state and text in one call; title is a string resource id.
     */
    public NavigationButtonBar configureBack(boolean visible, boolean enabled, int title) {
        this.setBackVisible(visible);
        this.setBackEnabled(enabled);
        this.setBackText(title);
        return this;
    }

    /**
     * The max is set before the progress because ProgressBar clamps progress to the current max;
     * e.g. with an old max of 100, setting progress 150 first would store 100 before the max
     * became 200. The call also always shows the bar.
     */
    public NavigationButtonBar setProgress(int progress, int maxProgress) {
        progressBar.setMax(maxProgress);
        progressBar.setProgress(progress);
        setProgressVisible(true);
        return this;
    }

    public NavigationButtonBar setProgressVisible(boolean visible) {
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        return this;
    }

    public NavigationButtonBar setBackEnabled(boolean isEnabled) {
        backButton.setEnabled(isEnabled);
        return this;
    }

    public NavigationButtonBar setForwardClickListener(final ForwardClickListener listener) {
        backButton.setOnClickListener(view -> handleForwardClick(listener, view));
        return this;
    }

    public NavigationButtonBar setBackText(int resourceId) {
        backButton.setText(resourceId);
        return this;
    }

    public NavigationButtonBar setForwardEnabled(boolean isEnabled) {
        forwardButton.setEnabled(isEnabled);
        return this;
    }

    public NavigationButtonBar setBackClickListener(final BackClickListener listener) {
        forwardButton.setOnClickListener(view -> handleBackClick(listener, view));
        return this;
    }

    public NavigationButtonBar setForwardText(int resourceId) {
        forwardButton.setText(resourceId);
        return this;
    }

    /**
     * Both title helpers replace the forward button's text with a fixed string resource.
     */
    public NavigationButtonBar setConfirmTitle() {
        return setForwardText(R.string.confirm_title_button_182);
    }

    public NavigationButtonBar setNextTitle() {
        return setForwardText(R.string.next_button_title_84);
    }

    /**
     * The view argument is not passed on, because the listeners take no parameters.
     */
    private static void dispatchForwardClick(ForwardClickListener clickListener, View view) {
        clickListener.onForwardClick();
    }

    private static void dispatchBackClick(BackClickListener clickListener, View view) {
        clickListener.onBackClick();
    }

    /**
     * The forward button is the primary one.
     */
    public NavigationButtonBar setPrimaryButtonEnabled(boolean isEnabled) {
        return setForwardEnabled(isEnabled);
    }

    /**
     * The method reference turns the primary listener into a ForwardClickListener so it gets the
     * same tracking wrapper. It replaces any listener set earlier on the forward button.
     */
    public NavigationButtonBar setPrimaryButtonClickListener(final PrimaryButtonClickListener listener) {
        forwardButton.setOnClickListener(view -> handleForwardClick(listener::onPrimaryButtonClick, view));
        return this;
    }

    public NavigationButtonBar setPrimaryButtonText(int resourceId) {
        return setForwardText(resourceId);
    }

    public NavigationButtonBar hideSecondaryButton() {
        backButton.setVisibility(View.GONE);
        return this;
    }

    public interface PrimaryButtonClickListener {
        void onPrimaryButtonClick();
    }

    /**
     * Adds no methods, so any NavigationListener can be passed where a BackClickListener is
     * expected.
     */
    public interface NavigationListener extends BackClickListener {
    }

    public interface ForwardClickListener {
        void onForwardClick();
    }

    public interface BackClickListener {
        void onBackClick();
    }

    // Click is wrapped in Dynatrace user-action tracking
    private static void handleForwardClick(final ForwardClickListener listener, View view) {

        // ENTER starts the tracked action for this view. EXIT sits in finally so it still runs
        // when the listener throws, keeping the two calls paired.
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            dispatchForwardClick(listener, view);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }

    // Click is wrapped in Dynatrace user-action tracking
    private static void handleBackClick(final BackClickListener listener, View view) {

        // Same pairing as handleForwardClick, for BackClickListener callbacks.
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            dispatchBackClick(listener, view);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }

}
