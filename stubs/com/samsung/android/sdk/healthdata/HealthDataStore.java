// Stand-in for the Samsung Health Data SDK's HealthDataStore (the SDK talks to the Samsung Health
// app on a device and is not served here): connecting always succeeds, reported on the main thread.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final ConnectionListener listener;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public void connectService() {
        new Handler(Looper.getMainLooper()).post(listener::onConnected);
    }

    public void disconnectService() {
    }
}
