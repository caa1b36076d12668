// Stand-in for Dynatrace OneAgent's activity lifecycle states.
package com.dynatrace.android.agent.data;

public final class LcDataConstants {
    private LcDataConstants() {
    }

    public enum LcState {
        onActivityCreate, onActivityPostCreate, onActivityStart, onActivityRestart, onActivityResume,
        onActivityPostResume, onActivityPause, onActivityStop, onActivityDestroy
    }
}
