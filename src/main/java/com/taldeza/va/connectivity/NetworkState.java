/*
 * Two stateless marker values for connectivity events, which only their identity tells apart.
 */
package com.taldeza.va.connectivity;

public class NetworkState {
    public static final NetworkState CONNECTED = new NetworkState();
    public static final NetworkState DISCONNECTED = new NetworkState();
}
