/*
 * A Samsung Health device-details screen that links through a connection handler (presenter) and
 * syncs through a data provider, with results arriving as event-bus events. registerListeners
 * subscribes two listeners: LinkingFlags events update or refresh the view directly, and
 * LinkingStatus events are moved to the UI thread and handled by handleSyncResult. A sync first
 * stores the current time in syncTimeStamp, and a successful result saves that same stamp as the
 * last refresh id and as the device description. The isCameraAllowed preference decides whether
 * linking connects directly or asks the presenter for permissions first. Each lifecycle override
 * reports to the Dynatrace agent callback before calling super.
 */
package com.taldeza.va.wellnessdevices.linking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.samsunghealth.connection.SHealthConnectionHandler;
import com.taldeza.va.healthpermission.HealthPermissionView;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.wellnessdevices.linking.model.LinkingFlags;
import com.taldeza.va.wellnessdevices.linking.model.LinkingStatus;

public class SHealthDeviceDetailsActivity extends BaseDeviceActivity implements HealthPermissionView {
    private static final String TAG = SHealthDeviceDetailsActivity.class.getSimpleName();
    /**
     * Kept in a field so that unregisterListeners passes the same instance it registered; it calls
     * onLinkStatusChanged without switching to the UI thread.
     */
    private EventListener<LinkingFlags> linkStatusCallback =
            linkingFlags -> onLinkStatusChanged(linkingFlags);

    /**
     * Filled by SHealthDeviceDetailsActivityInjector and needed by onInitialize, which calls
     * setView on it.
     */
    SHealthConnectionHandler presenter;

    SamsungHealthDataProvider samsungHealthDataProvider;

    /**
     * Moves handling onto the UI thread because handleSyncResult hides progress and shows dialogs.
     */
    private EventListener<LinkingStatus> syncResultCallback =
            linkingStatus -> runOnUiThread(() -> handleSyncResult(linkingStatus));

    /**
     * Zero until startSamsungSync runs, so a linked-and-active flag event that arrives before any
     * sync saves "0" as the last refresh id.
     */
    private long syncTimeStamp;

    /**
     * A null event is ignored, and an event that is not linked does nothing. Linked but inactive
     * refreshes the controller and then this screen. Linked and active is treated as a finished
     * read that found no data.
     */
    private void onLinkStatusChanged(LinkingFlags linkingFlags) {
        if (linkingFlags != null) {
            if (linkingFlags.linked && !linkingFlags.active) {
                getController().refresh();

                refresh();
            } else if (linkingFlags.linked && linkingFlags.active) {
                hideProgress();

                String timeStamp = String.valueOf(syncTimeStamp);
                appPreferences.setLastRefreshId(timeStamp);
                getController().getDevice().setDescription(timeStamp);

                showReadDataEmptyMessage();
                refresh();
            }
        }
    }

    private void showReadDataEmptyMessage() {
        showMessage(R.string.wda_device_details_samsung_read_data_empty_message_2419);
    }

    /**
     * Linked is checked before active, so a status that is both counts as success. The
     * WD_SYNC_DEVICE guard stops a second copy of the dialog from stacking when results repeat.
     */
    private void handleSyncResult(LinkingStatus result) {
        hideProgress();

        if (result.isLinked()) {
            String timeStamp = String.valueOf(syncTimeStamp);
            appPreferences.setLastRefreshId(timeStamp);
            getController().getDevice().setDescription(timeStamp);
            refresh();
            showSyncSuccess();
        } else if (result.isActive()) {
            if (!isDialogShown("WD_SYNC_DEVICE"))
                showDialog("WD_SYNC_DEVICE");
        } else {
            // error
            if (!isDialogShown("WD_SYNC_DEVICE"))
                showErrorDialog("WD_SYNC_DEVICE");
        }
    }

    @Override
    public void onConnectionError(HealthConnectionErrorResult errorResult) {
        // This activity is handed over as the host for the provider's resolution dialog.
        samsungHealthDataProvider.showResolutionDialog(errorResult, this);
    }

    @Override
    public boolean isConnected() {
        // Connection is reported as the controller's sync-enabled flag.
        return controller.isSyncEnabled();
    }

    @Override
    public void requestPermissions(HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> permissionResultListener) {
        samsungHealthDataProvider.requestPermissionsWithActivity(this, permissionResultListener);
    }

    @Override
    public void onLinkClicked() {
        // When the preference is false, connects at once. When it is true, the permission request
        // goes first. onAction repeats the same branch for the WD_LINK_DEVICE dialog.
        if (!appPreferences.isCameraAllowed()) {
            linkDevice();
        } else {
            presenter.requestPermissions();
        }
    }

    @Override
    protected void onAction(String tag, Intent data) {
        // The tag must not be null, and any tag other than these two is ignored.
        if (tag.equals("WD_LINK_DEVICE")) {
            if (!appPreferences.isCameraAllowed()) {
                linkDevice();
            } else {
                presenter.requestPermissions();
            }
        } else if (tag.equals("WD_DELINK_DEVICE")) {
            // A delink confirmation only clears syncing and redraws; the presenter is not called
            // here.
            controller.setSyncing(false);
            updateView();
        }
    }

    @Override
    public void onDismissed(AlertDialogFragment.DismissedEvent event) {
        // A positive answer on the read-failed dialog retries the sync. Passing null is acceptable
        // because onSyncNowClicked never reads its view.
        if (event.getTag().equals("WDA_SAMSUNG_READ_FAILED")
                && event.getClickedButtonType() == AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
            onSyncNowClicked(null);
        } else {
            super.onDismissed(event);
        }
    }

    @Override
    protected void onDelinkClicked() {
        // Delink goes through the same presenter permission request as managing permissions.
        presenter.requestPermissions();
    }

    @Override
    protected void onRequestPermissions() {
        presenter.requestPermissions();
    }

    public void startSamsungSync() {
        // The stamp is taken before refreshData so the result handlers save the time this sync
        // started.
        this.syncTimeStamp = DateUtils.currentTimeMillis();
        AppLog.logDebug(TAG, "Samsung Sync Time Stamp " + syncTimeStamp);

        samsungHealthDataProvider.refreshData(syncTimeStamp);
    }

    @Override
    public void setRefreshing(boolean enabled) {
        controller.setSyncing(enabled);
    }

    @Override
    protected void onInitialize(Bundle extras) {
        super.onInitialize(extras);

        // Runs after the base initialization, and sets the permission flag before attaching this
        // view to the presenter.
        presenter.setPermissionRequested(true);
        presenter.setView(this);
    }

    @Override
    protected void injectDependencies(ApplicationComponent injector) {
        super.injectDependencies(injector);

        // The base injection runs first, then the Samsung-specific one that fills presenter and
        // samsungHealthDataProvider.
        activityComponent.getWellnessDevicesInjector().injectDeviceDetailsActivity(this);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        eventBus.register(LinkingFlags.class, linkStatusCallback);
        eventBus.register(LinkingStatus.class, syncResultCallback);

        // When isCameraAllowed is set, registering also starts presenter.connect().
        if (appPreferences.isCameraAllowed()) {
            linkDevice();
        }
    }

    @Override
    protected void unregisterListeners() {
        super.unregisterListeners();

        eventBus.unregister(LinkingFlags.class, linkStatusCallback);
        eventBus.unregister(LinkingStatus.class, syncResultCallback);
    }

    /**
     * Reached from the link actions and from registerListeners when the preference is set.
     */
    public void linkDevice() {
        presenter.connect();
    }

    @Override
    public void onManagePermissionsClicked(View view) {
        presenter.requestPermissions();
    }

    @Override
    public void onSyncNowClicked(View view) {
        AppLog.logDebug(TAG, "Samsung Health onSyncNowClicked");
        startSamsungSync();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
