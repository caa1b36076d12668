package com.taldeza.va.wellnessdevices.linking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitCallbacks;
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitLinkEvent;
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitSyncResult;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.wellnessdevices.WdEventType;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoActivity;
import com.taldeza.va.wellnessdevices.linking.ui.LinkedDeviceViewHolder;
import com.taldeza.va.wellnessdevices.linking.ui.MeasurementListSection;
import com.taldeza.va.wellnessdevices.linking.web.WellnessDevicesWebActivity;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.pointsmonitor.WellnessDevicesPointsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The detail screen of one device (extra "deviceDetailParcel"): its linked state and last sync,
 * link or delink, sync now, and the device events that earn points. Linking a partner goes through
 * its sign-in page (WellnessDevicesWebActivity), whose code completes the link.
 */
public abstract class BaseDeviceActivity extends BaseActivity implements LinkingContract.LinkingViewCallbacks, GoogleFitCallbacks {
    static final int REQUEST_WEB_LINK = 101;
    static final int REQUEST_GOOGLE_FIT = 17827;
    /** Filled by LinkingActivityInjector. */
    AppPreferences appPreferences;
    EventBus eventBus;
    GoogleFitService googleFitDataAccess;
    LinkingContract controller;
    SamsungHealthDataProvider samsungHealthDataAccess;
    MainThreadExecutor navigator;
    protected ActivityNavigator activityComponent;
    private final Set<String> shownErrors = new HashSet<>();
    private LinkedDeviceViewHolder deviceCard;
    private long syncStarted;
    private final EventListener<AlertDialogFragment.DismissedEvent> dismissListener = this::onDismissed;
    private final EventListener<GoogleFitSyncResult> fitSyncListener = result -> navigator.execute(() -> onGoogleFitData(result));
    private final EventListener<GoogleFitLinkEvent> fitUploadListener = event -> navigator.execute(() -> onGoogleFitUploaded(event));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent = presenter;
        injectDependencies(getComponent());
        setContentView(R.layout.activity_wd_device_detail);
        onInitialize(getIntent().getExtras());
    }

    protected void injectDependencies(ApplicationComponent injector) {
        activityComponent.getWellnessDevicesInjector().injectLinkingScreen(this);
    }

    protected void onInitialize(Bundle extras) {
        DeviceDetailParcel device = extras.getParcelable("deviceDetailParcel");
        controller.setDevice(device);
        controller.setView(this);
        getActionBarWithTitle(device.getName()).setDisplayHomeAsUpEnabled(true);
        deviceCard = new LinkedDeviceViewHolder(findViewById(R.id.ll_device_container));
        findViewById(R.id.btn_wd_link_now).setOnClickListener(v -> {
            if (controller.isSyncEnabled()) {
                onDelinkClicked();
            } else {
                onLinkClicked();
            }
        });
        findViewById(R.id.btn_wd_sync_now).setOnClickListener(this::onSyncNowClicked);
        findViewById(R.id.btn_wd_manage_permissions).setOnClickListener(this::onManagePermissionsClicked);
        findViewById(R.id.btn_wd_how_to_link).setOnClickListener(v -> openHowToLink());
        updateView();
    }

    protected LinkingContract getController() {
        return controller;
    }

    private boolean isGoogleFit() {
        return controller.getDevice().getName().equalsIgnoreCase(GoogleFitContentProvider.accountName);
    }

    /** Shows the linked state, last sync and the measured events of the device. */
    protected void updateView() {
        DeviceDetailParcel device = controller.getDevice();
        boolean linked = controller.isSyncEnabled();
        deviceCard.bind(device);
        ((TextView) findViewById(R.id.tvTitle)).setText(linked ? R.string.wd_device_linked : R.string.wd_device_not_linked);
        ((Button) findViewById(R.id.btn_wd_link_now)).setText(linked ? R.string.wd_delink_button : R.string.wd_link_button);
        findViewById(R.id.btn_wd_sync_now).setEnabled(linked);
        List<MeasurementListSection.MeasurementItem> items = new ArrayList<>();
        for (WdEventType type : WdEventType.values()) {
            if (controller.hasField(type.getTypeKey())) {
                items.add(new MeasurementListSection.MeasurementItem(type));
            }
        }
        MeasurementListSection section = new MeasurementListSection(this, getString(R.string.potential_points_section_header_495), (position, item) -> openPoints(item.getEventType()));
        section.setItems(items);
        List<ItemAdapter> sections = new ArrayList<>();
        if (!section.hasNoItems()) {
            sections.add(new ItemAdapter<>(this, section, R.layout.view_wd_titled_list, new TitledListViewHolder.ViewHolderFactory()));
        }
        RecyclerView list = findViewById(R.id.main_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CardAdapter(sections));
    }

    protected void refresh() {
        updateView();
    }

    public void updateUi() {
        updateView();
    }

    private void openPoints(WdEventType eventType) {
        Bundle bundle = new Bundle();
        bundle.putInt("EventType", eventType.getTypeKey());
        startActivity(new Intent(this, WellnessDevicesPointsActivity.class).putExtra("KeyBundle", bundle));
    }

    /** The device's steps-to-link article. */
    private void openHowToLink() {
        startActivity(new Intent(this, WellnessDevicesInfoActivity.class).putExtra("contentId", controller.getAssets().getSubheading()));
    }

    protected void onLinkClicked() {
        if (isGoogleFit()) {
            onGoogleFitSetup();
        } else {
            controller.onLinkRequested();
        }
    }

    protected void onGoogleFitSetup() {
    }

    protected void onDelinkClicked() {
        controller.onDelinkRequested();
    }

    protected void processSyncEvent() {
    }

    protected void processDelinkEvent() {
    }

    protected void onRequestPermissions() {
    }

    public void onManagePermissionsClicked(View view) {
        onRequestPermissions();
    }

    /** Partners report their last sync through a new device list; the fitness platform is read and uploaded. */
    public void onSyncNowClicked(View view) {
        if (isGoogleFit()) {
            syncStarted = DateUtils.currentTimeMillis();
            showProgress();
            googleFitDataAccess.requestSync(syncStarted);
        } else {
            controller.beginSyncCheck();
        }
    }

    private void onGoogleFitData(GoogleFitSyncResult result) {
        if (result.isSuccess()) {
            controller.syncData(true);
        } else {
            hideProgress();
            showErrorDialog("WD_SYNC_DEVICE");
        }
    }

    private void onGoogleFitUploaded(GoogleFitLinkEvent event) {
        hideProgress();
        if (event.isLinked()) {
            appPreferences.setSavedId(String.valueOf(syncStarted));
            controller.getDevice().setDescription(String.valueOf(syncStarted));
            refresh();
            showSyncSuccess();
        } else {
            showErrorDialog("WD_SYNC_DEVICE");
        }
    }

    public void setRefreshing(boolean enabled) {
        controller.setSyncing(enabled);
    }

    public void onPermissionsUpdated() {
        updateView();
    }

    protected void showMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    protected void showSyncSuccess() {
        showMessage(R.string.wd_sync_success);
    }

    protected boolean isDialogShown(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    /** A confirmation whose positive answer comes back through onAction with its tag. */
    protected void showDialog(String tag) {
        AlertDialogFragment.newInstance(tag, getString(R.string.wd_confirm_title), getString(R.string.wd_confirm_message),
                getString(R.string.cancel_button_title_24), null, getString(R.string.wd_confirm_button))
                .show(getSupportFragmentManager(), tag);
    }

    protected void onAction(String tag, Intent data) {
        if (tag.equals("WD_DELINK_DEVICE") && isGoogleFit()) {
            googleFitDataAccess.disconnect(this);
        }
    }

    public void onDismissed(AlertDialogFragment.DismissedEvent event) {
        if (event.getClickedButtonType() == AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
            onAction(event.getTag(), null);
        }
    }

    protected void registerListeners() {
        eventBus.register(AlertDialogFragment.DismissedEvent.class, dismissListener);
        eventBus.register(GoogleFitSyncResult.class, fitSyncListener);
        eventBus.register(GoogleFitLinkEvent.class, fitUploadListener);
    }

    protected void unregisterListeners() {
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, dismissListener);
        eventBus.unregister(GoogleFitSyncResult.class, fitSyncListener);
        eventBus.unregister(GoogleFitLinkEvent.class, fitUploadListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerListeners();
        controller.onResume();
    }

    @Override
    protected void onPause() {
        controller.pause(isFinishing());
        unregisterListeners();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WEB_LINK && resultCode == Activity.RESULT_OK && data != null) {
            controller.linkWithCode(data.getStringExtra("code"));
        } else if (requestCode == REQUEST_GOOGLE_FIT && resultCode == Activity.RESULT_OK) {
            onAlreadyLinked();
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /** The partner's sign-in page; its answer comes back in onActivityResult. */
    @Override
    public void showPendingResult(String url, String linkResult) {
        Bundle extras = new Bundle();
        extras.putString("PartnerLink", url);
        startActivityForResult(new Intent(this, WellnessDevicesWebActivity.class).putExtra("WebExtra", extras), REQUEST_WEB_LINK);
    }

    @Override
    public void showConnectionError(String deviceId) {
        shownErrors.add(deviceId);
        showConnectivityError(deviceId);
    }

    @Override
    public void showGenericError(String deviceId) {
        shownErrors.add(deviceId);
        showErrorDialog(deviceId);
    }

    @Override
    public void showLinkedState() {
        processSyncEvent();
        updateView();
    }

    @Override
    public void showDelinkedState() {
        processDelinkEvent();
        updateView();
    }

    @Override
    public void refreshView() {
        updateView();
    }

    @Override
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** A new delink starts: its errors are shown again. */
    @Override
    public void showDelinkError(String deviceId) {
        shownErrors.remove(deviceId);
    }

    @Override
    public void showSamsungDelinkPrompt() {
        showDialog("WD_DELINK_DEVICE");
    }

    @Override
    public void showGoogleFitDelink() {
        showDialog("WD_DELINK_DEVICE");
    }

    @Override
    public boolean isErrorShown(String device) {
        return shownErrors.contains(device);
    }

    @Override
    public void onAlreadyLinked() {
        controller.setSyncing(true);
        processSyncEvent();
        updateView();
    }

    @Override
    public void onDisconnectFailed() {
        showErrorDialog("WD_DELINK_DEVICE");
    }

    @Override
    public void onDisconnected() {
        controller.setSyncing(false);
        processDelinkEvent();
        updateView();
    }
}
