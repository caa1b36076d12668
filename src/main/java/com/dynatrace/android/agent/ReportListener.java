/*
 * Callback interface with a report method taking a container and class name, plus a finish method.
 */
package com.dynatrace.android.agent;

public interface ReportListener {
    void onReport(String instrumentationContainer, String className);
    void onFinished();
}
