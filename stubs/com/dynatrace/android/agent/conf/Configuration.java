// Stand-in for Dynatrace OneAgent's app configuration: application id, beacon URL and whether
// activity lifecycles are monitored.
package com.dynatrace.android.agent.conf;

public final class Configuration {
    public final String appId;
    public final String beaconUrl;
    public final boolean lifecycleMonitoring = true;

    Configuration(String appId, String beaconUrl) {
        this.appId = appId;
        this.beaconUrl = beaconUrl;
    }
}
