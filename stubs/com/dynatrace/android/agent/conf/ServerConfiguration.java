// Stand-in for Dynatrace OneAgent's server-side configuration: the server id beacons go to.
package com.dynatrace.android.agent.conf;

public final class ServerConfiguration {
    public final int serverId;

    public ServerConfiguration(int serverId) {
        this.serverId = serverId;
    }
}
