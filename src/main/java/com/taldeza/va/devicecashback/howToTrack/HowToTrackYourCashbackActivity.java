/*
 * Variant of the cashback tracking screen with its own menu set, labels taken from string
 * resources, and a layout tweaked after the base builds it. The base onCreate sets the content
 * view and injects, reads the two format strings, then calls this class's setUpViews. setUpViews
 * creates the model and fills its labels through setLevelText and setTitles. It styles eight text
 * views, hides the model, builds the menu via createMenu, and hides the footer. Menu clicks are
 * overridden to do nothing, so the base's points flow never starts from this screen. Every
 * lifecycle callback and option selection is also reported to Dynatrace.
 */
package com.taldeza.va.devicecashback.howToTrack;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemType;

public class HowToTrackYourCashbackActivity extends HowToTrackYourCashbackBase {

    @Override
    protected ItemAdapter createMenu() {
        MenuBuilder.MenuItemSet itemSet = MenuBuilder.MenuItemSet.GARMIN_DEVICE_CASHBACK;
        MenuBuilder builder = new MenuBuilder(this);
        builder.replaceItems(itemSet);
        builder.withListener(this);
        return builder.build();
    }

    @Override
    protected void setUpViews() {
        // Uses the three-argument constructor, unlike the base's four-argument one. tracker is
        // read here, so inject must already have run, which the base onCreate ensures.
        model = new DeviceCashbackLandingViewModel(this, "Device", tracker);
        model.setStatus("NotStarted");

        // Both label setters write into the model's coin label pairs, so they must follow the
        // model's creation. setLevelText fills the second entries and setTitles the first.
        setLevelText();
        setTitles();

        model.setAlternateCoins(true);

        // setTextAppearance(int) exists only from API 23 (M); older devices need the (Context,
        // int) form. Both branches apply the same style to the same eight views and must be kept
        // in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cashbackBinding.firstTitle.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.secondLabel.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.secondValue.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.thirdLabel.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.thirdValue.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.fourthLabel.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.fourthValue.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.fourthSubValue.setTextAppearance(R.style.BlackHugeText);

        } else {
            cashbackBinding.firstTitle.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.secondLabel.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.secondValue.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.thirdLabel.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.thirdValue.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.fourthLabel.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.fourthValue.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.fourthSubValue.setTextAppearance(this, R.style.BlackHugeText);
        }

        // Hidden before setupAdapter builds the menu; the base onCreate binds the model after this
        // method returns.
        model.setVisible(false);
        setupAdapter();
        // This screen hides the footer view that the base layout shows.
        findViewById(R.id.txt_how_to_track_cashback_footer).setVisibility(View.GONE);
    }

    @Override
    protected void setTitles() {
        // Overrides the base's percentage titles with localized amount strings, one per coin
        // level.
        model.firstCoinLabels.first = getString(R.string.dc_track_cashbacks_points_level_amount_2517);
        model.secondCoinLabels.first = getString(R.string.dc_track_cashbacks_points_level_amount_2518);
        model.thirdCoinLabels.first = getString(R.string.dc_track_cashbacks_points_level_amount_2519);
        model.fourthCoinLabels.first = getString(R.string.dc_track_cashbacks_points_level_amount_2520);
    }

    @Override
    protected void setLevelText() {
        // subtitleFormat and levelFormat are loaded by the base onCreate before setUpViews calls
        // this. Only the first level uses subtitleFormat; the rest use levelFormat, each with a
        // resource string as the argument.
        model.firstCoinLabels.second = String.format(subtitleFormat, getString(R.string.dc_track_cashbacks_points_level_2480));
        model.secondCoinLabels.second = String.format(levelFormat, getString(R.string.dc_track_cashbacks_points_level_2481));
        model.thirdCoinLabels.second = String.format(levelFormat, getString(R.string.dc_track_cashbacks_points_level_2482));
        model.fourthCoinLabels.second = String.format(levelFormat, getString(R.string.dc_track_cashbacks_points_level_2483));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, which has already asked for an empty title, so this
        // resource title is the one applied last.
        getActionBarWithTitleRes(R.string.dc_landing_action_menu_title_1470);
    }

    @Override
    void inject(ApplicationComponent component) {
        // Delegates to the component, which is expected to set tracker, bus, landingManager and
        // deviceLinker through HowToTrackCashbackInjector.
        component.injectHowToTrackYourCashbackActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The EXIT call sits in finally so Dynatrace sees it on both return paths and if the
        // handler throws.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            switch (item.getItemId()) {
                // The up arrow, enabled by the base onCreate, acts as a back press.
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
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

    /**
     * Replaces the base handler that starts the points flow for HELP and ANALYTICS, so no menu
     * item navigates from this screen.
     */
    @Override
    public void onMenuItemClick(MenuItemType item) {
        // Menu item clicks are ignored on this screen.
    }
}
