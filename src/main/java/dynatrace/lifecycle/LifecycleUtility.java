/*
 * Tracks the latest lifecycle state of each live activity, keyed as LifecycleContext keys them,
 * and decides on each stop whether the app has gone to the background. A stop consults
 * ActivityManager's top running task when it can, otherwise falls back to checking that every
 * tracked activity is stopped; a background verdict calls onBackground on every listener, and the
 * next start or resume after it calls onForeground. It also keeps the current and previous
 * activity names for start and resume events. A single eagerly created instance holds this state.
 */
package dynatrace.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.dynatrace.android.agent.ApplicationStateListener;
import com.dynatrace.android.agent.Config;
import com.dynatrace.android.agent.data.LcDataConstants;
import com.dynatrace.android.agent.util.Log;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public final class LifecycleUtility {
    private static final String TAG = Config.LOG_PREFIX + "LcUtility";

    private ArrayList<ApplicationStateListener> listeners;
    private String currentActivity, previousActivity;
    /**
     * Latches false after getRunningTasks throws once, after which every stop uses the fallback.
     */
    private boolean runningTasksAvailable;
    /**
     * True between a background verdict and the next start or resume; while set,
     * getCurrentActivity returns null.
     */
    private boolean backgrounded;

    private static final LifecycleUtility INSTANCE = new LifecycleUtility();
    /**
     * Static and shared across calls; an entry lives from an activity's first recorded state until
     * its stop is recorded.
     */
    private static final Hashtable<String, LcDataConstants.LcState> activityStates = new Hashtable<String, LcDataConstants.LcState>();

    private LifecycleUtility() {
        listeners = new ArrayList<ApplicationStateListener>(2);
        backgrounded = false;
        runningTasksAvailable = true;
    }

    public static LifecycleUtility getInstance() {
        return INSTANCE;
    }

    @SuppressLint("NewApi")
    private boolean isAppInBackground(Context appContext, boolean finishing, boolean taskRoot) {
        // tasks stays null when the service is unavailable or the call failed, which routes to the
        // isAppExiting fallback below; an empty list does the same.
        List<ActivityManager.RunningTaskInfo> tasks = null;

        if (runningTasksAvailable) {
            ActivityManager am = (ActivityManager) appContext.getSystemService(Activity.ACTIVITY_SERVICE);
            if (am != null) {
                try {
                    tasks = am.getRunningTasks(1);
                } catch (Exception e) {
                    // getRunningTasks failed; don't try it again
                    runningTasksAvailable = false;
                }
            }
        }

        boolean appInBg = true;
        if ((tasks != null) && (!tasks.isEmpty())) {
            // When the top activity belongs to another package appInBg stays true; a finishing
            // activity makes it false, otherwise it stays true only if every tracked state is
            // onActivityStop.
            if (tasks.get(0).topActivity.getPackageName().equals(appContext.getPackageName())) {
                appInBg = !finishing;
                if (appInBg) {
                    // During a stop the stopping activity was already stored as onActivityStop, so
                    // it never blocks the verdict; for example, with our package on top and not
                    // finishing, A stopped and B resumed gives false.
                    Enumeration<LcDataConstants.LcState> e = activityStates.elements();
                    while (e.hasMoreElements()) {
                        LcDataConstants.LcState lcState = e.nextElement();
                        if (!lcState.equals(LcDataConstants.LcState.onActivityStop)) {
                            appInBg = false;
                            break;
                        }
                    }
                }
            }
        } else {
            // if ActivityManager not available, fall back to tracking active activities
            appInBg = isAppExiting(finishing, taskRoot);
        }

        backgrounded = appInBg;
        return appInBg;
    }

    private boolean isAppExiting(boolean finishing, boolean taskRoot) {
        // A finishing task root that is the only tracked entry, the one being stopped, means the
        // app is exiting.
        if (finishing && taskRoot && (activityStates.size() <= 1)) {
            if (Config.DEBUG) {
                Log.debug(TAG, "App is exiting");
            }
            return true;
        }

        // With no tracked entries the loop does not run and the result is true.
        boolean isExiting = true;

        Enumeration<LcDataConstants.LcState> e = activityStates.elements();
        while (e.hasMoreElements()) {
            LcDataConstants.LcState lcState = e.nextElement();
            if (!lcState.equals(LcDataConstants.LcState.onActivityStop)) {
                isExiting = false;
                break;
            }
        }

        return isExiting;
    }

    public String getCurrentActivity() {
        if (backgrounded) {
            return null;
        }
        return currentActivity;
    }

    /**
     * Listeners are notified in the order added; nothing removes them, and adding the same one
     * twice notifies it twice.
     */
    public void addListener(ApplicationStateListener listener) {
        if (this.listeners != null) {
            this.listeners.add(listener);
        }
    }

    /**
     * Keeps track of activity foregrounding and backgrounding; notifies listeners
     */
    void recordActivityState(Activity activity, LcDataConstants.LcState state) {
        if ((activity != null) && (state != null)) {
            final String key = LifecycleContext.getInstance().getActivityKey(activity);
            // The state is stored before the switch so the background check on stop already sees
            // this activity as stopped.
            activityStates.put(key, state);

            String activityName = activity.getClass().getSimpleName();

            switch (state) {
                case onActivityStart:
                case onActivityResume: {
                    // Example: resuming Main, then Detail, then Main again gives curr=Main
                    // prev=Detail; a repeat resume of Main changes nothing.
                    if (!activityName.equals(currentActivity)) {
                        // only change curr n prev if activity sent us a different activity name
                        previousActivity = currentActivity;
                        currentActivity = activityName;
                    }
                    if (Config.DEBUG) {
                        Log.debug(TAG, String.format("%s %s (curr=%s prev=%s)", activityName, state, currentActivity, previousActivity));
                    }
                    // onForeground() fires only on a transition out of the background; the flag is cleared
                    // after listeners run.
                    if (backgrounded) {
                        for (ApplicationStateListener listener : listeners) {
                            listener.onForeground();
                        }
                        backgrounded = false;
                    }
                    break;
                }
                case onActivityCreate:
                    if (Config.DEBUG) {
                        Log.debug(TAG, String.format("%s %s (curr=%s prev=%s)", activityName, state, currentActivity, previousActivity));
                    }
                    break;
                case onActivityPause: {
                    if (Config.DEBUG) {
                        Log.debug(TAG, String.format("%s %s (curr=%s prev=%s)", activityName, state, currentActivity, previousActivity));
                    }
                    break;
                }
                case onActivityStop: {
                    if (Config.DEBUG) {
                        Log.debug(TAG, String.format("%s %s (curr=%s prev=%s)", activityName, state, currentActivity, previousActivity));
                    }

                    // backgrounded is also set inside isAppInBackground; the result here decides
                    // whether listeners hear onBackground, which in LifecycleContext force-closes
                    // all actions.
                    boolean bg = isAppInBackground(activity.getApplicationContext(), activity.isFinishing(), activity.isTaskRoot());
                    backgrounded = bg;
                    // onBackground() is called on every stop judged to be background, not only on the first
                    // one.
                    if (bg) {
                        for (ApplicationStateListener listener : listeners) {
                            listener.onBackground();
                        }
                    }

                    // Removed after the check so a stopped activity no longer counts for later
                    // stops; a later start records it again.
                    activityStates.remove(key);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
