/*
 * Declares the callbacks a device-linking screen offers. They cover loading and status display,
 * dialogs and errors, adding, updating or removing a device detail parcel, and queries about the
 * device, its data types and its connection state. Only refresh has a body, an empty default, so
 * implementers may leave it out.
 */
package com.taldeza.va.wellnessdevices.linking;

import com.taldeza.va.wellnessdevices.linking.model.LinkingResult;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.model.DeviceDetailView;
import com.taldeza.va.wellnessdevices.model.DeviceSummary;

import java.util.Set;

public interface LinkingView {
    void setLoading(boolean loading);

    /** Uploads the readings read from the phone maker's health app. */
    void syncSamsungHealth();

    /**
     * Does nothing unless overridden; callers can invoke it on any implementer.
     */
    default void refresh() {
    }

    DeviceDetailView findDeviceByName(String deviceName);

    /**
     * Title and message are passed as ints, and alertIndentifier tags the dialog.
     */
    void showDeviceDialog(int title, int message, String alertIndentifier);

    void setStatus(int status);

    void updateDevice(DeviceDetailParcel deviceDetailParcelable, String action);

    void showError();

    void onDeviceLinked(DeviceDetailParcel deviceDetailParcelable);

    LinkingResult getDeviceInfo();

    void removeDevice(DeviceDetailParcel deviceDetailParcelable);

    DeviceSummary getDataType(int type);

    boolean isConnected();

    Set<Integer> getSupportedTypes(String targetType);
}
