/*
 * Base screen for the app's activities: in onCreate it asks the application component to inject
 * it, reports a screen view, applies the saved locale and registers for a local broadcast that
 * recreates the screen when the language changes. Between onResume and onPause it listens on the
 * event bus for badge, placeholder and in-app events and routes them to overridable hooks, and the
 * resumed flag it keeps there drives isSafeToCommit. The other methods are helpers for the
 * toolbar, error dialogs, snackbars and a single loading dialog found by its tag. eventBus and
 * analyticsTracker are called without null checks, so those injected fields must be set by then.
 */
package com.taldeza.va.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.SpinnerAdapter;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.analytics.AnalyticsTracker;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.AlertDialogFragment.DismissedEvent;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.analytics.CrashReporter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.pushnotification.InAppMessageEvent;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.pushnotification.InAppType;
import com.taldeza.va.pushnotification.NotificationBadge;
import com.taldeza.va.pushnotification.PlaceholderNotification;
import com.taldeza.va.pushnotification.PushNotificationCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.LocaleWrapper;
import com.taldeza.va.userpreferences.LanguagePreferenceActivity;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created once in onCreate and then reused; it is the action behind the View button of
     * notification snackbars and opens the primary screen through presenter.
     */
    private ActivityClickListener clickListener;
    /**
     * True only between onResume and onPause; isSafeToCommit returns false whenever this is false.
     */
    private boolean resumed;
    /**
     * Package-private so BaseActivityInjector can set it. onResume and onPause call it with no
     * null check.
     */
    EventBus eventBus;
    /**
     * Holds the messages that showPendingNotifications turns into snackbars and then clears.
     */
    InAppPreferences pushNotificationHandler;
    /**
     * May be null in onCreate, which checks it before the locale step; attachBaseContext also
     * hands it to LocaleWrapper.
     */
    protected AppPreferences userPreferences;
    protected LocaleProvider appDependencies;
    /**
     * Handed out by both getNavigationHelper and getPresenterHost.
     */
    protected CrashReporter navigationHelper;
    /**
     * Read by ActivityClickListener at click time, so it must be set before a notification
     * snackbar action is tapped.
     */
    protected ActivityNavigator presenter;
    /** The same navigator as presenter, under the name the screens with their own presenter use. */
    protected ActivityNavigator navigator;
    /**
     * Set by subclasses. showNotificationSnackbar does nothing while this is null, but
     * showSnackbarAction and the fallback branch of showSnackbarOnView call getRoot() on it
     * without a check.
     */
    protected ViewDataBinding binding;
    /**
     * trackScreen calls it in onCreate, right after component injection.
     */
    public AnalyticsTracker analyticsTracker;
    /**
     * 0 means unset, and onResume then copies the status bar color instead; so fully transparent
     * black, whose int value is 0, can't be chosen here.
     */
    private int navigationBarColor = 0;

    /**
     * Each listener is kept in a field so onPause passes the very instance to unregister that
     * onResume passed to register.
     */
    private EventListener<NotificationBadge> notificationCallback = event -> {
        handleNotification(event);
    };

    private EventListener<PlaceholderNotification> placeholderCallback = event -> {
        handleRefresh(event);
    };

    private EventListener<InAppMessageEvent> inAppCallback = event -> {
        handleInAppType(event);
    };
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy.
     */
    private LanguageChangeReceiver languageChangeReceiver = new LanguageChangeReceiver();

    /**
     * Returned by initActionBar when the layout gives no support action bar, so callers can chain
     * title and home-as-up calls without null checks. Each setter only logs an error tagged with
     * the activity's simple class name; getters return empty values such as null, 0, false or -1,
     * and only getDisplayOptions also logs.
     */
    private static class EmptyActionBar extends ActionBar {
        private final String tag;

        private void logMissingActionBar() {
            AppLog.logError(tag, "NO ACTIONBAR FOUND");
        }

        @Override
        public void setTitle(CharSequence title) {
            logMissingActionBar();
        }

        @Override
        public int getDisplayOptions() {
            logMissingActionBar();
            return 0;
        }

        @Override
        public void setBackgroundDrawable(Drawable dr) {
            logMissingActionBar();
        }

        @Override
        public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
            logMissingActionBar();
        }

        @Override
        public void setDisplayShowTitleEnabled(boolean showHome) {
            logMissingActionBar();
        }

        @Override
        public void setTitle(int resId) {
            logMissingActionBar();
        }

        private EmptyActionBar(String tag) {
            this.tag = tag;
        }

        // The rest of ActionBar: setters only log, getters give nothing.
        @Override public void setCustomView(View view) { logMissingActionBar(); }
        @Override public void setCustomView(View view, ActionBar.LayoutParams layoutParams) { logMissingActionBar(); }
        @Override public void setCustomView(int resId) { logMissingActionBar(); }
        @Override public void setIcon(int resId) { logMissingActionBar(); }
        @Override public void setIcon(Drawable icon) { logMissingActionBar(); }
        @Override public void setLogo(int resId) { logMissingActionBar(); }
        @Override public void setLogo(Drawable logo) { logMissingActionBar(); }
        @Override public void setListNavigationCallbacks(SpinnerAdapter adapter, ActionBar.OnNavigationListener callback) { logMissingActionBar(); }
        @Override public void setSelectedNavigationItem(int position) { logMissingActionBar(); }
        @Override public int getSelectedNavigationIndex() { return -1; }
        @Override public int getNavigationItemCount() { return 0; }
        @Override public void setSubtitle(CharSequence subtitle) { logMissingActionBar(); }
        @Override public void setSubtitle(int resId) { logMissingActionBar(); }
        @Override public void setDisplayOptions(int options) { logMissingActionBar(); }
        @Override public void setDisplayOptions(int options, int mask) { logMissingActionBar(); }
        @Override public void setDisplayUseLogoEnabled(boolean useLogo) { logMissingActionBar(); }
        @Override public void setDisplayShowHomeEnabled(boolean showHome) { logMissingActionBar(); }
        @Override public void setDisplayShowCustomEnabled(boolean showCustom) { logMissingActionBar(); }
        @Override public View getCustomView() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public int getNavigationMode() { return NAVIGATION_MODE_STANDARD; }
        @Override public void setNavigationMode(int mode) { logMissingActionBar(); }
        @Override public ActionBar.Tab newTab() { return null; }
        @Override public void addTab(ActionBar.Tab tab) { logMissingActionBar(); }
        @Override public void addTab(ActionBar.Tab tab, boolean setSelected) { logMissingActionBar(); }
        @Override public void addTab(ActionBar.Tab tab, int position) { logMissingActionBar(); }
        @Override public void addTab(ActionBar.Tab tab, int position, boolean setSelected) { logMissingActionBar(); }
        @Override public void removeTab(ActionBar.Tab tab) { logMissingActionBar(); }
        @Override public void removeTabAt(int position) { logMissingActionBar(); }
        @Override public void removeAllTabs() { logMissingActionBar(); }
        @Override public void selectTab(ActionBar.Tab tab) { logMissingActionBar(); }
        @Override public ActionBar.Tab getSelectedTab() { return null; }
        @Override public ActionBar.Tab getTabAt(int index) { return null; }
        @Override public int getTabCount() { return 0; }
        @Override public int getHeight() { return 0; }
        @Override public void show() { logMissingActionBar(); }
        @Override public void hide() { logMissingActionBar(); }
        @Override public boolean isShowing() { return false; }
        @Override public void addOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener listener) { logMissingActionBar(); }
        @Override public void removeOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener listener) { logMissingActionBar(); }
    }

    /**
     * Returns the bar it was given so getActionBarWithTitleRes can hand it back; the text overload
     * below does the same.
     */
    private ActionBar setTitleRes(final int titleResId, final ActionBar actionBar) {
        actionBar.setTitle(titleResId);
        return actionBar;
    }

    private ActionBar setTitle(final CharSequence title, final ActionBar actionBar) {
        actionBar.setTitle(title);
        return actionBar;
    }

    /**
     * Only stores the color; onResume applies it, so a value set before a resume takes effect on
     * that resume.
     */
    protected void setNavigationBarColor(int navigationBarColor) {
        this.navigationBarColor = navigationBarColor;
    }

    /**
     * Does nothing when the layout has no agree_button_bar view; showAgreeButtonBar is its
     * counterpart.
     */
    protected void hideAgreeButtonBar() {
        View barView = findViewById(R.id.agree_button_bar);
        if (barView != null) {
            barView.setVisibility(View.GONE);
        }
    }

    /**
     * Window.setStatusBarColor exists only from Lollipop, so below that this call does nothing.
     */
    protected void setStatusBarColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(color);
        }
    }

    /**
     * Installs the view with id toolbar as the support action bar on every call. If the layout has
     * no such toolbar, getSupportActionBar gives null and an EmptyActionBar is returned instead,
     * so the result is never null.
     */
    protected final ActionBar initActionBar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        return getSupportActionBar() == null ? new EmptyActionBar(this.getClass().getSimpleName()) : getSupportActionBar();
    }

    /**
     * Goes through initActionBar, so it also works on layouts without a toolbar; the title then
     * only shows up as a logged error.
     */
    protected final ActionBar getActionBarWithTitleRes(int titleResId) {
        final ActionBar actionBar = initActionBar();
        setTitleRes(titleResId, actionBar);
        return actionBar;
    }

    protected final ActionBar getActionBarWithTitle(String title) {
        final ActionBar actionBar = initActionBar();
        setTitle(title, actionBar);
        return actionBar;
    }

    protected NavigationButtonBar getButtonBar() {
        return getButtonBarById(R.id.button_bar);
    }

    protected NavigationButtonBar getButtonBarById(int id) {
        return NavigationButtonBar.bind(findViewById(id));
    }

    /**
     * Sets the title and shows the up arrow in one step; on a layout without a toolbar both calls
     * just log.
     */
    public void enableHomeAsUp(String title) {
        getActionBarWithTitle(title).setDisplayHomeAsUpEnabled(true);
    }

    protected NavigationButtonBar getButtonBarWithButtons(int id, int leftButtonId, int rightButtonId) {
        View barView = findViewById(id);
        return NavigationButtonBar.bindButtons(barView, leftButtonId, rightButtonId);
    }

    protected void showAgreeButtonBar() {
        View barView = findViewById(R.id.agree_button_bar);
        if (barView != null) {
            barView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls equals on the event's tag, so a null tag argument gives false, while an event whose
     * tag is null throws NullPointerException.
     */
    private boolean matchesTag(DismissedEvent event, String tag) {
        return event.getTag().equals(tag);
    }

    protected boolean isButtonClicked(DismissedEvent event, DismissedEvent.ClickedButtonType buttonType) {
        return event.getClickedButtonType() == buttonType;
    }

    private boolean isPositiveClick(DismissedEvent event) {
        return isButtonClicked(event, DismissedEvent.ClickedButtonType.Positive);
    }

    /**
     * The tag names both the dialog and its fragment-manager entry; isConfirmed later compares a
     * DismissedEvent's tag with the same string.
     */
    protected void showErrorDialog(String tag) {
        if (getSupportFragmentManager() != null) {
            AlertDialogFragment alertDialogFragment = createGenericErrorDialog(tag);
            alertDialogFragment.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Same cancel and try-again buttons as createGenericErrorDialog, with the connectivity title
     * and message strings.
     */
    protected AlertDialogFragment createConnectivityErrorDialog(String tag) {
        return AlertDialogFragment.newInstance(tag,
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43));
    }

    protected AlertDialogFragment createGenericErrorDialog(String tag) {
        return AlertDialogFragment.newInstance(tag,
                getString(R.string.generic_unkown_error_title_266),
                getString(R.string.generic_unkown_error_message_267),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43));
    }

    protected void showConnectivityError(String tag) {
        if (getSupportFragmentManager() != null) {
            AlertDialogFragment alertDialogFragment = createConnectivityErrorDialog(tag);
            alertDialogFragment.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Shows one snackbar with the View action per pending message, then clears the list so the
     * next PlaceholderNotification does not show the same messages again.
     */
    protected void showPendingNotifications() {
        for (String notificationMessage : pushNotificationHandler.getPendingNotifications()) {
            showNotificationSnackbar(notificationMessage, true);
        }
        pushNotificationHandler.clearPendingNotifications();
    }

    /**
     * Keeps at most one loading dialog: if a fragment tagged LOADING_INDICATOR exists, the call
     * returns without adding another. hideLoading finds and dismisses it by the same tag;
     * showLoading passes the theme accent color and null text.
     */
    public void showLoadingIndicator(final int accentColor, final String text) {
        if (getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR") != null) {
            return;
        }
        LoadingIndicatorDialogFragment dialogFragment = LoadingIndicatorDialogFragment.newInstance(accentColor, text);
        dialogFragment.show(getSupportFragmentManager(), "LOADING_INDICATOR");
    }

    /**
     * Anchors the snackbar on the binding root and labels its action with the View string.
     */
    public void showSnackbarAction(String notificationMessage, View.OnClickListener clickListener) {
        showSnackbarOnView(binding.getRoot(), notificationMessage, getString(R.string.push_notification_action_view_2864), clickListener);
    }

    /**
     * Sent to the analytics tracker once per onCreate; subclasses can override it.
     * getCanonicalName returns null for anonymous and local classes.
     */
    protected String getScreenName() {
        return getClass().getCanonicalName();
    }

    /**
     * Needs a view with id toolbar in the layout; without one findViewById returns null and this
     * call throws.
     */
    protected void setToolbarColor(int color) {
        findViewById(R.id.toolbar).setBackgroundColor(color);
    }

    /**
     * Unlike getActionBarWithTitle it does not install the toolbar, so it only changes a bar
     * already set and does nothing when there is none.
     */
    protected final void setToolbarTitle(final CharSequence title) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            setTitle(title, actionBar);
        }
    }

    /**
     * Swaps the up indicator for the close drawable and gives it the cancel string as its
     * accessibility description; does nothing without an action bar.
     */
    protected void showCloseIcon() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.close);
            actionBar.setHomeActionContentDescription(R.string.cancel_button_title_24);
        }
    }

    /**
     * Shows no action, because showSnackbarOnView adds one only when both the text and the
     * listener are non-null.
     */
    protected void showSnackbar(View view, String notificationMessage) {
        showSnackbarOnView(view, notificationMessage,
                null,
                null
        );
    }

    /**
     * Duration 0 is Snackbar.LENGTH_LONG. A view that is not a CoordinatorLayout falls back to
     * binding.getRoot(), which needs binding set. An action is added only when both buttonText and
     * clickListener are non-null.
     */
    protected void showSnackbarOnView(View view, String notificationMessage, String buttonText, View.OnClickListener clickListener) {
        if (view instanceof CoordinatorLayout) {
            Snackbar snackbar = Snackbar.make(view, notificationMessage, 0);
            if (buttonText != null && clickListener != null) {
                snackbar.setAction(buttonText, clickListener);
            }
            snackbar.show();
        } else {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), notificationMessage, 0);
            if (buttonText != null && clickListener != null) {
                snackbar.setAction(buttonText, clickListener);
            }
            snackbar.show();

        }
    }

    /**
     * Does nothing while binding is null. With showAction true the View button runs clickListener,
     * which is set in onCreate.
     */
    public void showNotificationSnackbar(String notificationMessage, boolean showAction) {
        if (binding != null) {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), notificationMessage, 0);
            if (showAction) {
                snackbar.setAction(getString(R.string.push_notification_action_view_2864), clickListener);
            }
            snackbar.show();
        }
    }

    /**
     * Unlike showCloseIcon it does not check for a missing action bar, so a bar must already be
     * installed.
     */
    protected void setHomeIcon(int iconRes) {
        getSupportActionBar().setHomeAsUpIndicator(iconRes);
    }

    /**
     * Sets the process default locale, then writes the locale and its layout direction into this
     * activity's current Configuration and applies it with Resources.updateConfiguration, so later
     * resource lookups here use the new language; a right-to-left locale also flips the layout
     * direction.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void updateLocale(Context context, Locale newLocale) {
        Locale.setDefault(newLocale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(newLocale);
        config.setLayoutDirection(newLocale);
        createConfigurationContext(config);
        Resources resources = getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());

    }

    /**
     * The path onCreate takes below API 24: the same update, made through the Configuration.locale
     * field.
     */
    protected void updateLocaleLegacy(Context context, Locale newLocale) {
        Locale locale = newLocale;
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }


    /**
     * True only when the event carries exactly this tag and was closed with the Positive button; a
     * Negative click, or the tag of another dialog, gives false.
     */
    protected boolean isConfirmed(DismissedEvent event, String tag) {
        return matchesTag(event, tag) && isPositiveClick(event);
    }

    /**
     * Does nothing when no loading dialog is showing.
     */
    public void hideLoading() {
        LoadingIndicatorDialogFragment fragment = (LoadingIndicatorDialogFragment) getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR");

        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * The framework calls this before onCreate, so LocaleWrapper.wrap sees userPreferences as it
     * stands before the component injection done there.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        final Context context = LocaleWrapper.wrap(newBase, userPreferences);
        super.attachBaseContext(context);
    }

    public void showLoading() {
        showLoadingIndicator(getAccentColor(), null);
    }

    /**
     * Returns the same object as getPresenterHost.
     */
    public CrashReporter getNavigationHelper() {
        return navigationHelper;
    }

    protected final ApplicationComponent getComponent() {
        return getVitalityApp().getAppComponent();
    }

    /**
     * Resolves colorAccent from the current theme, following resource references because
     * resolveRefs is true, and returns the resolved data word as the color.
     */
    @ColorInt
    public int getAccentColor() {
        int attrID = R.attr.colorAccent;
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(attrID, typedValue, true);
        return typedValue.data;
    }

    /**
     * Throws ClassCastException if the application is not a TaldeZaApplication.
     */
    protected TaldeZaApplication getVitalityApp() {
        Application application = getApplication();
        return (TaldeZaApplication) application;
    }

    /**
     * Hides the soft keyboard for the view's window, then requests focus for the same view so that
     * it stays the focused field.
     */
    protected void hideKeyboard(View inputEditText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.requestFocus();
    }

    /**
     * Returns false while not resumed, finishing, destroyed or being recreated for a configuration
     * change. isActivityTransitionRunning exists only from API 26, hence the version branch.
     */
    protected boolean isSafeToCommit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(isChangingConfigurations() || isDestroyed() || isFinishing() || isActivityTransitionRunning() || !resumed);
        } else
            return !(isChangingConfigurations() || isDestroyed() || isFinishing() || !resumed);
    }

    /**
     * Alive until it starts finishing, is destroyed or is recreated for a configuration change.
     */
    public boolean isAlive() {
        return !(isChangingConfigurations() || isDestroyed() || isFinishing());
    }

    /**
     * The tracker that presenters and fragments report analytics to.
     */
    public CrashReporter getPresenterHost() {
        return navigationHelper;
    }

    /**
     * Called from onStart, after the framework's start.
     */
    protected void onActivityStarted() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        onActivityStarted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs right after super.onCreate and before trackScreen and the locale step,
        // which read analyticsTracker and userPreferences.
        super.onCreate(savedInstanceState);
        AppLog.registerActivity(getClass());
        getComponent().injectBaseDialogItem(this);

        trackScreen();
        if (clickListener == null) {
            clickListener = new ActivityClickListener(this);
        }

        // The saved locale is applied only when preferences exist and isSpinnerShown() is true.
        // API 24 and up use updateLocale, once for this activity and once with the application
        // context; older devices use the legacy setter.
        if (userPreferences != null && userPreferences.isSpinnerShown()) {
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                updateLocale(this, userPreferences.getLocale());
                updateLocale(getApplicationContext(), userPreferences.getLocale());
            } else {
                updateLocaleLegacy(this, userPreferences.getLocale());
            }
        }
        // The receiver stays registered until onDestroy, so screens further down the back stack
        // also receive RECREATE_ACTIVITY_ACTION, not just the resumed one.
        LocalBroadcastManager.getInstance(this).registerReceiver(languageChangeReceiver, new IntentFilter(LanguagePreferenceActivity.RECREATE_ACTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(languageChangeReceiver);
    }

    /**
     * Clears resumed and removes the three bus listeners, so the hooks fire only while the screen
     * is resumed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        eventBus.unregister(NotificationBadge.class, notificationCallback);
        eventBus.unregister(PlaceholderNotification.class, placeholderCallback);
        eventBus.unregister(InAppMessageEvent.class, inAppCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From Lollipop on, the navigation bar takes the stored color, or the current status bar
        // color when none is set. This runs on every resume, so a color set with
        // setNavigationBarColor applies at the next one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (navigationBarColor != 0) {
                getWindow().setNavigationBarColor(navigationBarColor);
            } else {
                getWindow().setNavigationBarColor(getWindow().getStatusBarColor());
            }
        }
        resumed = true;
        eventBus.register(NotificationBadge.class, notificationCallback);
        eventBus.register(PlaceholderNotification.class, placeholderCallback);
        eventBus.register(InAppMessageEvent.class, inAppCallback);
    }

    /**
     * Empty default with the public void (View) shape that an android:onClick attribute in a
     * layout can call.
     */
    public void handleButtonBarNextTapped(View view) {
    }

    /**
     * Called from the bus listeners, so this and onInAppMessage run only between onResume and
     * onPause; the defaults do nothing.
     */
    protected void onNotificationMessage(NotificationBadge event) {

    }

    protected void onInAppMessage(InAppType type) {
    }

    private void handleNotification(NotificationBadge event) {
        onNotificationMessage(event);
    }

    private void handleInAppType(InAppMessageEvent event) {
        onInAppMessage(event.inAppType);
    }

    /**
     * The event's content is not used; any PlaceholderNotification just flushes the pending
     * messages.
     */
    private void handleRefresh(PlaceholderNotification event) {
        showPendingNotifications();
    }

    public void onPushEvent(PushNotificationCallback pushNotificationCallback) {
    }

    /**
     * Runs in every onCreate, so a recreate after a language change reports the screen again.
     */
    private void trackScreen() {
        analyticsTracker.trackScreenView(getScreenName());
    }

    /**
     * Calls recreate() and then onLanguageChanged() on this same instance; the framework builds
     * the new instance after that.
     */
    final class LanguageChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            recreate();
            onLanguageChanged();
        }
    }

    protected void onLanguageChanged() {
    }


    /**
     * Snackbar action that opens the primary screen through presenter, passing the activity it was
     * built with.
     */
    private class ActivityClickListener implements View.OnClickListener {

        Activity activity;

        public ActivityClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The click hooks bracket the click. The finally block keeps them paired even if
            // openPrimaryScreen throws.
            com.dynatrace.android.callback.Callback.onClick_ENTER(view);
            try {
                presenter.openPrimaryScreen(activity);
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }
    }
}
