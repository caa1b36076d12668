// Stand-in for Dynatrace OneAgent's configuration builder.
package com.dynatrace.android.agent.conf;

public class DynatraceConfigurationBuilder {
    private final String appId;
    private final String beaconUrl;

    public DynatraceConfigurationBuilder(String appId, String beaconUrl) {
        this.appId = appId;
        this.beaconUrl = beaconUrl;
    }

    public Configuration buildConfiguration() {
        return new Configuration(appId, beaconUrl);
    }
}
