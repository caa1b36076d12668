// Stand-in for Dynatrace OneAgent's crash listener interface.
package com.dynatrace.android.agent.crash;

public interface CrashListener {
    void onCrashReport(String className, String method, String messages, String platform);

    void onUncaughtException(Thread thread, Throwable throwable);
}
