// Stand-in for Dynatrace OneAgent's core: its configurations, server id and the app's name.
package com.dynatrace.android.agent;

import android.content.Context;

import com.dynatrace.android.agent.conf.Configuration;
import com.dynatrace.android.agent.conf.ServerConfiguration;

public final class Agent {
    private static final Agent instance = new Agent();
    /** the custom part of the agent's request tags */
    public static String tagValue = "";
    public static String appName = "";

    public int variant;
    public int serverId = 1;
    private Configuration configuration;
    private ServerConfiguration serverConfiguration = new ServerConfiguration(1);

    private Agent() {
    }

    public static Agent getInstance() {
        return instance;
    }

    public static ServerConfiguration getConfiguration() {
        return instance.serverConfiguration;
    }

    /** The configuration startup was given, or null before. */
    public Configuration getAppConfiguration() {
        return configuration;
    }

    public void startup(Configuration configuration, Context context) {
        this.configuration = configuration;
        if (context != null) {
            appName = context.getPackageName();
        }
    }

    public ServerConfiguration createServerConfiguration(int serverId) {
        return new ServerConfiguration(serverId);
    }

    public void setServerConfiguration(ServerConfiguration serverConfiguration) {
        this.serverConfiguration = serverConfiguration;
    }
}
