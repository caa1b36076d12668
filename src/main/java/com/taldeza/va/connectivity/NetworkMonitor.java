/*
 * Reports whether the device has network: isConnected asks the system connectivity service for the
 * active network. A receiver registered in the constructor re-checks that on every connectivity
 * broadcast and posts CONNECTED or DISCONNECTED to the given event bus.
 */
package com.taldeza.va.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taldeza.va.base.events.EventBus;

public class NetworkMonitor {

    private ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context, final EventBus eventBus) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isConnected()) {
                    eventBus.post(NetworkState.CONNECTED);
                } else {
                    eventBus.post(NetworkState.DISCONNECTED);
                }
            }
        };
        context.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A missing active network counts as disconnected, and a network that is still connecting
        // already counts as connected.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }
}
