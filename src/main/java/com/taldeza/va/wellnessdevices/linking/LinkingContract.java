/*
 * Declares the contract between the device linking screen and its presenter. The view side shows
 * progress, linked and delinked states, redirect URLs to finish in a browser, and errors. The
 * presenter side starts linking, linking with a code, delinking, sync checks, uploads and event
 * submission for the device set through setDevice.
 */
package com.taldeza.va.wellnessdevices.linking;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.model.DeviceDetailView;
import com.taldeza.va.wellnessdevices.model.DeviceSummary;

public interface LinkingContract extends Presenter<LinkingContract.LinkingViewCallbacks> {
    interface LinkingViewCallbacks {
        void showProgress();

        void hideProgress();

        /**
         * Gets the redirect URL and the action label carried by the result. In the shown code,
         * only a link request, "WD_LINK_DEVICE", ever produces a redirect result.
         */
        void showPendingResult(String url, String linkResult);

        void showConnectionError(String deviceId);

        void showGenericError(String deviceId);

        void showLinkedState();
        void showDelinkedState();

        void refreshView();

        void openUrl(String url);

        void showDelinkError(String deviceId);

        void showSamsungDelinkPrompt();

        void showGoogleFitDelink();

        /**
         * The presenter asks this before showing a connection or generic error, so an error
         * already on screen for the same action label is not shown twice.
         */
        boolean isErrorShown(String device);
    }

    boolean isSyncEnabled();

    /** The phone maker's health app has read its readings: they are uploaded (the outcome comes as a LinkingStatus). */
    default void refresh() {
        syncSamsungHealth();
    }

    DeviceDetailParcel getDevice();

    void syncData(boolean isChecked);

    void syncSamsungHealth();

    boolean isConnected();

    /**
     * Gets a data type id and tells whether it is among the ids that setDevice chose for the
     * current device.
     */
    boolean hasField(int id);

    void setSyncing(boolean state);

    void onLinkRequested();

    DeviceDetailView getAssets();

    void linkWithCode(String code);

    void beginSyncCheck();

    void reprocessEvent(int status);

    void onDelinkRequested();

    DeviceSummary getAssetField(int dataType);

    void setDevice(DeviceDetailParcel device);

    void processEventWithMetadata(int status, int deviceId, String dataValue);
}
