/*
 * Builds the tracking screen in onCreate by setting the content view, injecting dependencies and
 * loading two format strings, then calling the overridable setUpViews. Afterwards it binds the
 * model and shows or hides the table from the "show_table" intent extra. Choosing HELP or
 * ANALYTICS in the menu stores a request code. It then either navigates to the points monitor
 * directly or first asks landingManager to load points while a loading indicator shows. The load
 * result comes back on the bus as a PotentialPointsResult and either navigates with the stored
 * code or shows an error dialog. Confirming that dialog reloads.
 */
package com.taldeza.va.devicecashback.howToTrack;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.binding.BaseDeviceCashbackBinding;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.pointsmonitor.result.PotentialPointsResult;

import java.util.ArrayList;

/**
 * Cashback tracking screen. Points results and dialog dismissals arrive through bus and are
 * only received while the screen is resumed.
 */
public abstract class HowToTrackYourCashbackBase extends BaseActivity implements MenuContainerViewHolder.OnMenuItemClickListener,
        EventListener<AlertDialogFragment.DismissedEvent> {

    /**
     * Created in setUpViews and bound in onCreate right after it; null before setUpViews runs.
     */
    protected DeviceCashbackLandingViewModel model;
    protected BaseDeviceCashbackBinding cashbackBinding;

    /**
     * Loaded in onCreate before setUpViews, because setLevelText formats with them.
     */
    String subtitleFormat, levelFormat;

    LinkingRepository deviceLinker;

    WellnessDevicesLandingView landingManager;

    EventBus bus;

    AppPreferences tracker;

    /**
     * Set by startPointsFlow and read later in onPointsResult, which carries it across the
     * asynchronous load.
     */
    private int pendingRequestCode;
    /**
     * Held in a field so the same listener instance added in onResume is the one removed in
     * onPause.
     */
    protected EventListener<PotentialPointsResult> gotPointsListener = this::onPointsResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the device detail screen, the content view is set before injection. binding and
        // cashbackBinding then refer to the same object.
        binding = cashbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_track_cashback);

        // Must precede setUpViews, which reads tracker, and onResume, which uses bus.
        inject(getComponent());
        subtitleFormat = getString(R.string.dc_track_cashbacks_points_subtitle_1482);
        levelFormat = getString(R.string.dc_track_cashbacks_points_subtitle_1483);
        getString(R.string.dc_landing_progress_points_earned_2224);
        getString(R.string.dc_landing_progress_points_reached_2225);
        getString(R.string.dc_currency_2220);
        getActionBarWithTitle("").setDisplayHomeAsUpEnabled(true);
        // Subclasses may override setUpViews, but it must leave model set, since the next line
        // binds it.
        setUpViews();

        cashbackBinding.setViewModel(model);

        // Despite the variable name, true makes the table and divider visible. Absent the extra,
        // the default false hides both.
        boolean hiddenTable = shouldShowTable();
        AppLog.logDebug("DevTest", "onCreate: "+ hiddenTable);
        if ( hiddenTable){
            cashbackBinding.trackTable.setVisibility(View.VISIBLE);
            this.cashbackBinding.dividerView.setVisibility(View.VISIBLE);

        } else {
            cashbackBinding.trackTable.setVisibility(View.GONE);
            this.cashbackBinding.dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * The loading indicator stays up until onPointsResult hides it. The result is not returned
     * here but arrives through bus, and only while the screen is resumed.
     */
    private void loadPoints() {
        showLoading();
        landingManager.onPermissionResult(new int[]{99,121});
    }

    /**
     * On success it navigates with the code saved by startPointsFlow. A connection error and a
     * generic error each get a dialog under the key that onEvent checks. Any other failing result
     * only hides the loading indicator.
     */
    private void onPointsResult(PotentialPointsResult result) {
        hideLoading();
        if (result.isSuccessful()) {
            navigator.navigateToPointsMonitor(this, pendingRequestCode);
        } else {
            // The dialog key must match the one checked in onEvent, so that confirming
            // the dialog retries the load.
            if (result.getResult() == RequestResult.CONNECTION_ERROR)
                showConnectivityError("WD_GET_POTENTIAL_POINTS");
            else if (result.getResult() == RequestResult.GENERIC_ERROR){
                showErrorDialog("WD_GET_POTENTIAL_POINTS");
            }
        }
    }

    abstract void inject(ApplicationComponent applicationComponent);

    /**
     * The id is saved before branching, so that it is available if the load path defers
     * navigation. With no points monitor listener, points are loaded first; otherwise navigation
     * is immediate. For example, HELP gives id 4 and, with a listener present, navigates at once
     * with 4.
     */
    private void startPointsFlow(int id) {
        pendingRequestCode = id;
        if (landingManager.getPointsMonitorListener() == null) {
            loadPoints();
        }  else {
            navigator.navigateToPointsMonitor(this, id);
        }
    }

    @Override
    protected void onPause() {
        // Both listeners are removed so results and dismissals are ignored while paused; onResume
        // adds them again.
        super.onPause();
        bus.removeListener(AlertDialogFragment.DismissedEvent.class, this);
        bus.removeListener(PotentialPointsResult.class, gotPointsListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.addListener(AlertDialogFragment.DismissedEvent.class, this);
        bus.addListener(PotentialPointsResult.class, gotPointsListener);
    }

    /**
     * Default menu; setupAdapter calls this, so an override changes the menu shown.
     */
    protected ItemAdapter createMenu() {
        MenuBuilder.MenuItemSet itemSet = MenuBuilder.MenuItemSet.DEVICE_CASHBACK_TRACKING;
        MenuBuilder builder = new MenuBuilder(this);
        builder.replaceItems(itemSet);
        builder.withListener(this);
        return builder.build();
    }


    /**
     * Default setup styles only two text views and uses the four-argument model constructor with
     * false.
     */
    protected void setUpViews() {
        model = new DeviceCashbackLandingViewModel(this, false, "Device", tracker);
        model.setStatus("NotStarted");

        setLevelText();
        setTitles();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cashbackBinding.firstTitle.setTextAppearance(R.style.BlackHugeText);
            cashbackBinding.secondLabel.setTextAppearance(R.style.BlackHugeText);

        } else {
            cashbackBinding.firstTitle.setTextAppearance(this, R.style.BlackHugeText);
            cashbackBinding.secondLabel.setTextAppearance(this, R.style.BlackHugeText);
        }

        model.setVisible(false);
        setupAdapter();
    }

    /**
     * Default titles for the four coin levels: 0%, 25%, 50% and 100%.
     */
    protected void setTitles() {
        model.firstCoinLabels.first = "0%";
        model.secondCoinLabels.first = "25%";
        model.thirdCoinLabels.first = "50%";
        model.fourthCoinLabels.first = "100%";

    }


    /**
     * Fills each level's subtitle. For example, the second level is String.format(levelFormat,
     * "200"); only the first level uses subtitleFormat, with "0".
     */
    protected void setLevelText() {
        model.firstCoinLabels.second = String.format(subtitleFormat, "0");
        model.secondCoinLabels.second = String.format(levelFormat, "200");
        model.thirdCoinLabels.second = String.format(levelFormat, "300");
        model.fourthCoinLabels.second = String.format(levelFormat, "400");
    }

    @Override
    public void onMenuItemClick(MenuItemType item) {
        // HELP starts the points flow with code 4 and ANALYTICS with 10; any other item is
        // ignored.
        if (item.equals(MenuItemType.HELP))
            startPointsFlow(4);
        else if (item.equals(MenuItemType.ANALYTICS))
            startPointsFlow(10);
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Retries the load only when the confirmed dialog carries the same key used in
        // onPointsResult.
        if (isConfirmed(event, "WD_GET_POTENTIAL_POINTS")) {
            loadPoints();
        }
    }

    /**
     * Wraps the menu adapter in a CardAdapter on the menu recycler view.
     */
    protected void setupAdapter() {

        ArrayList<ItemAdapter> adapters = new ArrayList<>();

        adapters.add(createMenu());

        if (adapters.size() > 0) {
            cashbackBinding.menuRecyclerView.setAdapter(new CardAdapter(adapters));
        }
    }

    /**
     * Reads "show_table" from the launching intent, defaulting to false when the extra is absent.
     */
    protected boolean shouldShowTable() {
        Intent intent = getIntent();

        return intent.getBooleanExtra("show_table", false);
    }

}
