/*
 * Drives the device linking screen by passing user actions to the interactor and turning results
 * posted on the EventBus into view updates. Listeners for LinkingResult and DeviceListRequest are
 * created once in the constructor, registered in onResume and unregistered in pause. Each event is
 * handed to MainThreadExecutor before the view is touched. handleLinkResult updates the view and
 * the stored sync settings, then calls the interactor's showError so the same result is not
 * replayed. setDevice must run before methods that read the device, and attachView before any view
 * call.
 */
package com.taldeza.va.wellnessdevices.linking;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.wellnessdevices.Utils;
import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListRequest;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.linking.delink.DelinkPresenter;
import com.taldeza.va.wellnessdevices.linking.model.LinkingResult;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.model.DeviceDetailView;
import com.taldeza.va.wellnessdevices.model.DeviceLink;
import com.taldeza.va.wellnessdevices.model.DeviceSummary;

import java.util.HashSet;
import java.util.Set;

public class LinkingPresenter implements LinkingContract {
    private final LinkingView linkingInteractor;
    /**
     * Exposes startLinking, isLinking and isLoading, which beginSyncCheck, onResume and
     * onDelinkRequested use to follow the sync check.
     */
    private final com.taldeza.va.wellnessdevices.linking.presenter.LinkingView linkingResultsRepository;
    private final DelinkPresenter deviceRepository;
    private final EventBus eventBus;
    private final MainThreadExecutor taskRunner;
    private DeviceDetailParcel device;
    private LinkingViewCallbacks presenterView;
    /**
     * True between onResume and pause. It decides whether beginSyncCheck shows progress and
     * whether a redirect prompt is shown.
     */
    private boolean active;
    private EventListener<LinkingResult> resultListener;
    private EventListener<DeviceListRequest> syncListener;
    /**
     * Set by beginSyncCheck. It is cleared by a successful device list, by setDevice, and by a
     * delink started while the results repository is loading.
     */
    private boolean awaitingSync;
    private boolean syncEnabled;
    private final DisabledFeatureFlags fitnessSync;
    private AppPreferences syncSettings;


    public LinkingPresenter(LinkingView linkingInteractor, com.taldeza.va.wellnessdevices.linking.presenter.LinkingView linkingResultsRepository, DelinkPresenter deviceRepository,
                     EventBus eventBus, MainThreadExecutor taskRunner, DisabledFeatureFlags fitnessSync, AppPreferences syncSettings) {
        this.linkingInteractor = linkingInteractor;
        this.linkingResultsRepository = linkingResultsRepository;
        this.deviceRepository = deviceRepository;
        this.eventBus = eventBus;
        this.taskRunner = taskRunner;
        this.fitnessSync = fitnessSync;
        this.syncSettings = syncSettings;
        // The listener instances are made once, because unregister must get the same objects that
        // register got.
        bindCallbacks();
    }


    /**
     * Results can arrive off the main thread, so the view is only touched inside the task given to
     * taskRunner.
     */
    private void onResultAsync(final LinkingResult result) {
        taskRunner.execute(() -> handleResult(result));
    }

    private void handleResult(LinkingResult result) {
        hideProgress();
        handleLinkResult(result);
    }

    private void hideProgress() {
        presenterView.hideProgress();
    }

    /**
     * A failed request leaves awaitingSync true, and progress is hidden either way. On success,
     * each market partner whose device matches the current device name copies its lastSync into
     * the description; if several match, the last one wins.
     */
    private void handleSyncDone(DeviceListRequest request) {
        if (request.isSuccessful()) {
            awaitingSync = false;
            DeviceListResponse response = request.getData();
            for (DeviceListResponse.MarketPartner listEntry : response.markets) {
                if (device.getName().equals(listEntry.partner.device)) {
                    device.setDescription(listEntry.partner.lastSync);
                }
            }
        }
        hideProgress();
    }

    private void postSyncDone(final DeviceListRequest request) {
        taskRunner.execute(() -> handleSyncDone(request));
    }

    private void bindCallbacks() {
        this.resultListener = result -> {
            LinkingPresenter.this.onResultAsync(result);
        };
        this.syncListener = request -> {
            LinkingPresenter.this.postSyncDone(request);
        };
    }

    /**
     * Only connection and generic errors produce a message, keyed by the result's action label.
     * Any other result shows nothing.
     */
    private void showResultError(LinkingResult result) {
        RequestResult response = result.getResult();
        if (response == RequestResult.CONNECTION_ERROR) {
            if (!presenterView.isErrorShown(result.getDevice())) {
                presenterView.showConnectionError(result.getDevice());
            }
        } else if (response == RequestResult.GENERIC_ERROR) {
            if (!presenterView.isErrorShown(result.getDevice())) {
                presenterView.showGenericError(result.getDevice());
            }
        }
    }

    private void showProgress() {
        presenterView.showProgress();
    }

    private void showDelinkError(String deviceId) {
        presenterView.showDelinkError(deviceId);
    }

    @Override
    public boolean isSyncEnabled() {
        return syncEnabled;
    }


    @Override
    public DeviceDetailParcel getDevice() {
        return device;
    }

    @Override
    public void syncData(boolean isChecked) {
        linkingInteractor.setLoading(isChecked);
    }

    @Override
    public void syncSamsungHealth() {
        linkingInteractor.syncSamsungHealth();
    }

    public boolean isLinkingPending() {
        return linkingResultsRepository.isLinking();
    }

    @Override
    public boolean isConnected() {
        return this.fitnessSync.isEnabled();
    }

    @Override
    public boolean hasField(int msg) {
        return device.getSelectedIds() != null && device.getSelectedIds().contains(msg);
    }

    @Override
    public void setSyncing(boolean state) {
        syncEnabled = state;
        if (device.getName().equalsIgnoreCase(SamsungHealthContent.partnerName)) {
            syncSettings.setShowBanner(state);
            if (!state) {
                syncSettings.setAvatarUrl("Not Synced");
            }
        }else if (device.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)){
            syncSettings.setSubscribed(state);
            if(!state){
                syncSettings.setSavedName("Not Synced");
            }
        }
    }

    @Override
    public void onLinkRequested() {
        showProgress();
        if (device != null && device.getId().equalsIgnoreCase("Softbank")) {
            presenterView.openUrl(device.getLink().getLabel());
        } else {
            linkingInteractor.onDeviceLinked(device);
        }
    }

    @Override
    public void onResume() {
        active = true;
        registerListeners();
        if (hasPendingLink() || isLinkingPending()) {
            showProgress();
        } else {
            LinkingResult result = linkingInteractor.getDeviceInfo();
            if (result != null) {
                handleLinkResult(result);
            }
            hideProgress();
        }
    }

    public boolean hasPendingLink() {
        return linkingInteractor.isConnected();
    }

    @Override
    public void linkWithCode(String code) {
        showProgress();
        linkingInteractor.updateDevice(device, code);
    }

    @Override
    public void pause(boolean finishing) {
        active = false;
        this.taskRunner.cancel();
        unregisterListeners();
    }

    public void unregisterListeners() {
        this.eventBus.unregister(LinkingResult.class, resultListener);
        this.eventBus.unregister(DeviceListRequest.class, syncListener);
    }

    public void registerListeners() {
        this.eventBus.register(LinkingResult.class, resultListener);
        this.eventBus.register(DeviceListRequest.class, syncListener);
    }

    @Override
    public void beginSyncCheck() {
        if (active) {
            showProgress();
        }
        awaitingSync = true;
        this.linkingResultsRepository.startLinking();
    }

    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void attachView(LinkingViewCallbacks presenterView) {
        this.presenterView = presenterView;
    }

    @Override
    public void onStop() {

    }

    @Override
    public DeviceDetailView getAssets() {
        if (device.getName().equalsIgnoreCase(SamsungHealthContent.partnerName)) {
            return new DeviceDetailView(SamsungHealthContent.buildHelpInfo());
        } else if (device.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            return new DeviceDetailView(GoogleFitContentProvider.buildHelpInfo());
        }
        return linkingInteractor.findDeviceByName(getDevice().getName());

    }

    @Override
    public void reprocessEvent(int status){
        linkingInteractor.setStatus(status);

    }

    /**
     * A success chooses its state by action label, and a success with any other label changes no
     * view. A redirect prompt appears only while the screen is active. Either way, the
     * interactor's pending state is cleared at the end, so isConnected() turns false and onResume
     * won't replay this result.
     */
    public void handleLinkResult(LinkingResult result) {
        if (result.isSuccessful()) {
            if(result.getDevice().equals("WD_DELINK_DEVICE")){
                setSyncing(false);
                presenterView.showDelinkedState();
                presenterView.refreshView();
            }else if (result.getDevice().equals("WD_LINK_DEVICE")){
                setSyncing(true);
                presenterView.showLinkedState();
                presenterView.refreshView();
            }
        } else if (result.isRedirect()) {
            if (active) {
                presenterView.showPendingResult(result.getEncodedUrl(), result.getDevice());
            }
        } else {
            showResultError(result);
        }
        linkingInteractor.showError();
    }

    @Override
    public void onDelinkRequested() {
        if (device.getName().equalsIgnoreCase(SamsungHealthContent.partnerName)) {
            presenterView.showSamsungDelinkPrompt();
        } else if(device.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            presenterView.showGoogleFitDelink();
    } else {
            showDelinkError("WD_DELINK_DEVICE");
            linkingInteractor.showError();
        if (awaitingSync) {
            if (linkingResultsRepository.isLoading()) {
                awaitingSync = false;
                linkingInteractor.removeDevice(device);
            } else {
                deviceRepository.delink(device);
            }
        } else {
            linkingInteractor.removeDevice(device);
        }
    }
    }

    @Override
    public DeviceSummary getAssetField(int dataType) {
        return this.linkingInteractor.getDataType(dataType);
    }

    @Override
    public void setDevice(DeviceDetailParcel device) {
        this.device = device;
        syncEnabled = Utils.isSyncEnabled(getDevice());
        Set<Integer> selectedIds = new HashSet<>();
        Set<Integer> all = this.linkingInteractor.getSupportedTypes(device.getName());
        // fall back to the alternative partner keys when nothing is registered under the device name
        if (device.getName().equalsIgnoreCase(SamsungHealthContent.partnerName) && (all == null || all.isEmpty())) {
            all = this.linkingInteractor.getSupportedTypes("Samsung S Health");
        }
        if (device.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName) && (all == null || all.isEmpty())){
            all = this.linkingInteractor.getSupportedTypes("Google");
        }
        if (all != null) {
            for (int msg : all) {
                if (getAssetField(msg) != null) {
                    selectedIds.add(msg);
                }
            }
        }
        this.device.setSelectedIds(selectedIds);
        awaitingSync = false;
    }

    @Override
    public void processEventWithMetadata(int status, int deviceId, String dataValue){
        linkingInteractor.showDeviceDialog(status, deviceId, dataValue);
    }
}
