/*
 * Receives activity lifecycle events and forwards them to LifecycleContext, which opens, tags and
 * closes per-activity user actions, and to LifecycleUtility, which tracks activity states to
 * detect backgrounding. Every handler logs its state first, then returns early when an app
 * configuration exists with lifecycle monitoring off; with no configuration yet, tracking
 * proceeds. Create, start and resume open an action if none exists for the activity, post-resume
 * tags and closes it, and pause, stop and destroy close it. beginStartup opens an app start action
 * and sets startupInProgress, which the first onActivityPostResume consumes to close that action.
 */
package dynatrace.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.dynatrace.android.agent.ActiveSession;
import com.dynatrace.android.agent.Agent;
import com.dynatrace.android.agent.Config;
import com.dynatrace.android.agent.conf.Configuration;
import com.dynatrace.android.agent.data.LcDataConstants;
import com.dynatrace.android.agent.util.Log;

public class LifecycleCallbacks {
    private static final String TAG = Config.LOG_PREFIX + "LcCallbacks";
    /**
     * Set only by beginStartup and cleared by the next onActivityPostResume, so the app start
     * action is ended once, on whichever activity finishes resuming first.
     */
    private boolean startupInProgress = false;

    /**
     * Package-private; LifecycleContext creates the instance during init when the agent is
     * enabled.
     */
    LifecycleCallbacks() {
    }

    /**
     * Debug-only trace line such as "MainActivity ... onActivityStop"; it runs before the
     * monitoring check, so it logs even when the event is then ignored.
     */
    private void logState(Activity activity, LcDataConstants.LcState state) {
        if (Config.DEBUG) {
            Log.debug(TAG, String.format("%s ... %s", activity.getClass().getSimpleName(), state.toString()));
        }
    }

    public void onActivityCreate(Activity activity) {
        onActivityCreateWithBundle(activity, null);
    }

    public void onActivityCreateWithBundle(Activity activity, Bundle savedInstanceState) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityCreate;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        // A null configuration does not skip tracking; only an existing one with
        // lifecycleMonitoring false does. The same guard starts every handler.
        if (config != null && !config.lifecycleMonitoring)
            return;

        // open an action for the activity
        LifecycleContext.getInstance().openActivityAction(activity, state);

        // update the matching action's state
        LifecycleContext.getInstance().updateActionState(activity, state);

        // record activity's state
        LifecycleUtility.getInstance().recordActivityState(activity, state);
    }

    public void onActivityDestroy(Activity activity) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityDestroy;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        if (config != null && !config.lifecycleMonitoring)
            return;

        // Removes and closes the activity's action if one is still open; unlike pause and stop,
        // destroy does not record the state in LifecycleUtility.
        LifecycleContext.getInstance().endActivityAction(activity, state);
    }

    public void onActivityPause(Activity activity) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityPause;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        if (config != null && !config.lifecycleMonitoring)
            return;

        // Closing happens before recording, so this activity's action ends even though
        // backgrounding is judged only on stop.
        LifecycleContext.getInstance().endActivityAction(activity, state);

        LifecycleUtility.getInstance().recordActivityState(activity, state);
    }

    public void onActivityPostCreate(Activity activity) {
        onActivityPostCreateWithBundle(activity, null);
    }

    public void onActivityPostCreateWithBundle(Activity activity, Bundle savedInstanceState) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityPostCreate;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        if (config != null && !config.lifecycleMonitoring)
            return;

        // Only tags: if create opened no action for this activity, the state lands on the most
        // recent active action instead.
        LifecycleContext.getInstance().updateActionState(activity, state);
    }

    public void onActivityPostResume(Activity activity) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityPostResume;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();

        // This block runs before the k check, so the app start action is ended even when the rest
        // of this callback is skipped; in that case the current session also gets refresh() first.
        if (startupInProgress) {
            if (Config.DEBUG) {
                Log.info(TAG, String.format("%s startup ends", Agent.appName));
            }
            if (config != null && !config.lifecycleMonitoring) {
                ActiveSession session = ActiveSession.current();
                if (session != null) {
                    session.refresh();
                }
            }
            // endAppStart renames the app start action after this activity before closing it; if
            // no app start action is registered it does nothing.
            LifecycleContext.getInstance().endAppStart(activity);
            startupInProgress = false;
        }

        if (config != null && !config.lifecycleMonitoring)
            return;

        // Tagging must precede closing, because endActivityAction removes the key and a later
        // update would land on the last active action instead.
        LifecycleContext.getInstance().updateActionState(activity, state);
        LifecycleContext.getInstance().endActivityAction(activity, state);
    }

    public void onActivityRestart(Activity activity) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityRestart;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        if (config != null && !config.lifecycleMonitoring)
            return;

        // Restart maps to REDISPLAY in openActivityAction, but this handler only tags the existing
        // or last action and opens none.
        LifecycleContext.getInstance().updateActionState(activity, state);
    }

    public void onActivityResume(Activity activity) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityResume;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        if (config != null && !config.lifecycleMonitoring)
            return;

        // open an action for the activity
        LifecycleContext.getInstance().openActivityAction(activity, state);

        // update the matching action's state
        LifecycleContext.getInstance().updateActionState(activity, state);

        // record activity's state
        LifecycleUtility.getInstance().recordActivityState(activity, state);
    }

    public void onActivityStart(Activity activity) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityStart;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        if (config != null && !config.lifecycleMonitoring)
            return;

        // open an action for the activity
        LifecycleContext.getInstance().openActivityAction(activity, state);

        // update the matching action's state
        LifecycleContext.getInstance().updateActionState(activity, state);

        // record activity's state,
        // this will flip the background flag to false
        LifecycleUtility.getInstance().recordActivityState(activity, state);
    }

    public void onActivityStop(Activity activity) {
        final LcDataConstants.LcState state = LcDataConstants.LcState.onActivityStop;
        logState(activity, state);

        Configuration config = Agent.getInstance().getAppConfiguration();
        if (config != null && !config.lifecycleMonitoring)
            return;

        // The action is closed before the stop is recorded, since recording a stop may report
        // background and force-close all actions and sessions.
        LifecycleContext.getInstance().endActivityAction(activity, state);

        // record activity's state,
        // this may flip the background flag to true
        LifecycleUtility.getInstance().recordActivityState(activity, state);
    }

    public void beginStartup() {
        if (Config.DEBUG)
            Log.info(TAG, String.format("%s startup begins", Agent.appName));
        // The app start action is registered before the flag is set; if the context is disabled no
        // action is created, and the later endAppStart finds none while the flag is still cleared.
        LifecycleContext.getInstance().startAppStartAction();
        startupInProgress = true;
    }
}
