// Stand-in for Dynatrace OneAgent's listener for the app going to and returning from the background.
package com.dynatrace.android.agent;

public interface ApplicationStateListener {
    void onBackground();

    void onForeground();
}
