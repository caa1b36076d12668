// Stand-in for Dynatrace OneAgent's custom action (DTXAction).
package com.dynatrace.android.agent;

public interface DTXAction {
    void reportValue(String valueName, String value);

    void leaveAction();
}
