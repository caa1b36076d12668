// Stand-in for Dynatrace OneAgent's public API (com.dynatrace.android.agent.Dynatrace): a custom
// action that reports nothing.
package com.dynatrace.android.agent;

public final class Dynatrace {
    private Dynatrace() {
    }

    public static DTXAction enterAction(String actionName) {
        return new DTXAction() {
            @Override
            public void reportValue(String valueName, String value) {
            }

            @Override
            public void leaveAction() {
            }
        };
    }
}
