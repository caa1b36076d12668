// Stand-in for the agent's own reaction to the app going to or returning from the background
// (flushing and ending visits); the stand-in agent sends nothing, so it does nothing.
package com.dynatrace.android.agent;

public class AgentStateListener implements ApplicationStateListener {
    @Override
    public void onBackground() {
    }

    @Override
    public void onForeground() {
    }
}
