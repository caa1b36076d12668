/*
 * Sets up the drawer and toolbar, registers for push notifications once terms are accepted, and
 * shows the home section on a fresh start. A drawer choice, an InAppNavigationEvent and a section
 * saved in InAppPreferences all lead to onNavigationItemChanged. That method maps the selected id
 * to a fragment built by class name and swaps it into the container, with the insurer colours as
 * arguments; the settings item opens another screen instead. The navigation listener is registered
 * on each resume and removed on each pause, and pending notification messages are shown as
 * snackbars and then cleared.
 */
package com.taldeza.va.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.pushwoosh.Pushwoosh;
import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.b3.providers.RemoteConfigManager;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.binding.NavigationDrawerBinding;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.home_v2.HomeV2Fragment;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.pushnotification.InAppNavigationEvent;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.pushnotification.InAppType;

/**
 * Host of the main sections. The drawer lists home, points, my health, profile and manage devices;
 * the chosen section's fragment fills the content container (manage devices opens its own screen).
 * A push notification can ask for a section: it opens when the notification's navigation event
 * arrives, or on the next resume, and that section's waiting messages are shown.
 */
public abstract class BaseNavigationActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set by injectHomeScreen in onCreate and null before that call.
     */
    AppConfigRepository appConfig;
    AppPreferences sessionManager;
    EventBus resourceProvider;
    InAppPreferences pushNotificationRegistrar;
    UserProfileStore homeDataProvider;
    ProfilePhotoManager profileProvider;
    RemoteConfigManager rewardsProvider;
    HomeScreenVersionPreference cardRenderer;

    /**
     * Starts at home, so a fresh onCreate shows home. Every navigation path updates this field
     * before onNavigationItemChanged reads it.
     */
    protected int selectedNavigationItemId = R.id.navigation_item_home;
    protected NavigationView navigationView;
    private DrawerLayout drawerLayout;
    /**
     * Kept in a field so the same listener instance is passed to both register and unregister.
     */
    private final EventListener<InAppNavigationEvent> navigationListener = event -> openSection(event.inAppType);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the terms check below and before onResume reads the injected fields.
        getComponent().injectHomeScreen(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        drawerLayout = ((NavigationDrawerBinding) binding).drawerLayout;
        // Finds the NavigationView among the drawer's direct children. A layout without one fails
        // here with IllegalStateException.
        navigationView = findNavigationView(drawerLayout);
        navigationView.inflateMenu(R.menu.home_navigation);
        navigationView.setNavigationItemSelectedListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.home_navigation_open, R.string.home_navigation_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Pushes are registered for once the member agreed to the terms.
        if (pushNotificationRegistrar.isTermsAccepted()) {
            Pushwoosh.getInstance().registerForPushNotifications();
        }
        // On recreation the fragment manager restores the earlier fragment itself, so the home
        // section is built here only on a first start.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(selectedNavigationItemId);
            onNavigationItemChanged();
        }
    }

    private static NavigationView findNavigationView(ViewGroup parent) {
        // Checks direct children only; a NavigationView nested deeper is not found.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NavigationView) {
                return (NavigationView) child;
            }
        }
        throw new IllegalStateException("activity_home has no NavigationView");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and removed in onPause, so navigation events switch sections
        // only while this screen is in front.
        resourceProvider.register(InAppNavigationEvent.class, navigationListener);
        // A section already saved in the preferences is opened as soon as the screen resumes,
        // without waiting for an event.
        InAppType requested = pushNotificationRegistrar.getSectionToOpen();
        if (requested != null) {
            openSection(requested);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resourceProvider.unregister(InAppNavigationEvent.class, navigationListener);
    }

    @Override
    protected void onInAppMessage(InAppType type) {
        showSectionMessages();
    }

    /**
     * Selects the section a notification is about and shows the messages waiting for it.
     */
    protected void openSection(InAppType type) {
        // For example, PROFILE selects navigation_item_profile. Any type not listed here falls to
        // the default and shows home.
        switch (type) {
            case POINTS:
                selectedNavigationItemId = R.id.navigation_item_points;
                break;
            case MY_HEALTH:
                selectedNavigationItemId = R.id.navigation_item_myhealth;
                break;
            case PROFILE:
                selectedNavigationItemId = R.id.navigation_item_profile;
                break;
            default:
                selectedNavigationItemId = R.id.navigation_item_home;
                break;
        }
        navigationView.setCheckedItem(selectedNavigationItemId);
        onNavigationItemChanged();
        pushNotificationRegistrar.markAsShown();
        showSectionMessages();
    }

    private void showSectionMessages() {
        for (String message : pushNotificationRegistrar.getPendingMessages()) {
            showNotificationSnackbar(message, true);
        }
        // Cleared after display so the same messages are not shown again on the next call.
        pushNotificationRegistrar.clearPendingMessages();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Stored first because onNavigationItemChanged reads the field, not a parameter.
        selectedNavigationItemId = item.getItemId();
        drawerLayout.closeDrawers();
        onNavigationItemChanged();
        return true;
    }

    /**
     * Shows the section of selectedNavigationItemId; anything unknown shows home.
     */
    protected void onNavigationItemChanged() {
        if (selectedNavigationItemId == R.id.navigation_item_points) {
            showSection("com.taldeza.va.pointsmonitor.PointsMonitorFragment", R.string.home_navigation_points);
        } else if (selectedNavigationItemId == R.id.navigation_item_myhealth) {
            showSection("com.taldeza.va.myhealthcards.landing.MyHealthLandingFragment", R.string.home_navigation_my_health);
        } else if (selectedNavigationItemId == R.id.navigation_item_profile) {
            showSection("com.taldeza.va.profile.ProfileLandingFragment", R.string.home_navigation_profile);
        } else if (selectedNavigationItemId == R.id.navigation_item_settings) {
            // The selected id stays on settings, and another screen opens instead of a fragment
            // being replaced.
            presenter.openSettingsScreen(this);
        } else {
            showHome();
        }
    }

    protected void showHome() {
        // Resets any unknown id to home so the field matches the section being shown.
        selectedNavigationItemId = R.id.navigation_item_home;
        showSection(HomeV2Fragment.class.getName(), R.string.home_navigation_home);
    }

    protected void showManageDevices() {
        presenter.navigateToWellnessDevices(this);
    }

    /**
     * Sections get the insurer colours as GLOBAL_TINT_COLOR and GLOBAL_TINT_COLOR_DARKER.
     */
    private void showSection(String fragmentClass, int titleId) {
        // Each call instantiates a new fragment by class name through the fragment factory.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
        Bundle args = new Bundle();
        args.putString("GLOBAL_TINT_COLOR", appConfig.getInsurerColour());
        args.putString("GLOBAL_TINT_COLOR_DARKER", appConfig.getInsurerColourHex());
        fragment.setArguments(args);
        // commitNow applies the replace synchronously, so the new fragment is in the container
        // before the title is set and before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        setToolbarTitle(getString(titleId));
    }

    public ApplicationComponent getInjector() {
        return getComponent();
    }

    public ActivityNavigator getNavigator() {
        // The navigator handed out is the inherited presenter, the same object used here for
        // settings and wellness devices.
        return presenter;
    }
}
