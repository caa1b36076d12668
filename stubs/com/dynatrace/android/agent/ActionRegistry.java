// Stand-in for Dynatrace OneAgent's registry of open actions, which it can close all at once.
package com.dynatrace.android.agent;

import java.util.ArrayList;
import java.util.List;

public final class ActionRegistry {
    private static final List<UserAction> actions = new ArrayList<>();

    private ActionRegistry() {
    }

    public static synchronized void register(UserAction action) {
        actions.add(action);
    }

    public static void closeAll() {
        List<UserAction> open;
        synchronized (ActionRegistry.class) {
            open = new ArrayList<>(actions);
            actions.clear();
        }
        for (UserAction action : open) {
            action.finish();
        }
    }
}
