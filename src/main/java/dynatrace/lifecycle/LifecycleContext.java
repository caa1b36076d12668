/*
 * Holds the per-process registry of user actions opened for activity lifecycle events and for app
 * start, shared through a lazily created singleton. Actions are stored by activity key in
 * actionsByKey and in creation order in activeActions; open, update and end calls from
 * LifecycleCallbacks add, tag and remove them, and closing finishes the action and notifies its
 * parent session. init wires the agent, the callbacks object and two state listeners into
 * LifecycleUtility, whose onBackground notification force-closes all actions and sessions.
 * resetLifecycle bumps a counter that is part of every activity key, so actions keyed before the
 * reset no longer match.
 */
package dynatrace.lifecycle;

import android.app.Activity;
import android.content.Context;

import com.dynatrace.android.agent.ActionRegistry;
import com.dynatrace.android.agent.ActiveSession;
import com.dynatrace.android.agent.Agent;
import com.dynatrace.android.agent.AgentStateListener;
import com.dynatrace.android.agent.ApplicationStateListener;
import com.dynatrace.android.agent.Config;
import com.dynatrace.android.agent.Event;
import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.UserAction;
import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder;
import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.data.EventData;
import com.dynatrace.android.agent.data.LcDataConstants.LcState;
import com.dynatrace.android.agent.util.Log;

import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class LifecycleContext {
	private static final String TAG = Config.LOG_PREFIX + "LcContext";
	/**
	 * Volatile so the double-checked lock in getInstance publishes a fully constructed context;
	 * the public constructor overwrites it.
	 */
	private volatile static LifecycleContext instance = null;

	private LifecycleCallbacks callbacks = null;
	private AtomicBoolean enabled = new AtomicBoolean(true);
	private AtomicBoolean inBackground = new AtomicBoolean(false);
	/**
	 * Static and recreated by every init; appended to each activity key, so incrementing it
	 * detaches all existing keys.
	 */
	private static AtomicLong resetCounter = null;

	private static HashMap<String, UserAction> actionsByKey;
	/**
	 * Kept in insertion order so getLastAction returns the most recently opened action still
	 * active.
	 */
	private static Vector<UserAction> activeActions;

	/* accessors */
	
	private ActiveSession getOrCreateAction(String name, long creationDateMillis) {
		// Reuses the current session from ActiveSession.current() and creates one with the given creation time only
		// when there is none.
		ActiveSession session = ActiveSession.current();
		if (session == null) {
			session = ActiveSession.create(name, EventData.create(false, true), Agent.getInstance().serverId, creationDateMillis);
		}
		return session;
	}

	/**
	 * A context created here runs init(null, false): maps are ready but no callbacks or listeners
	 * are registered. Constructing with the public constructor first makes this return that
	 * configured instance.
	 */
	public static LifecycleContext getInstance() {
		if (instance == null) {
			synchronized (LifecycleContext.class) {
				if (instance == null) {
					instance = new LifecycleContext();
				}
			}
		}
		return instance;
	}

	public LifecycleContext(Context applicationContext, boolean enableAgent) {
		init(applicationContext, enableAgent);
		synchronized (LifecycleContext.class) {
			instance = this;
		}
	}

	//Once LifecycleUtility is instantiated and initialized, we need
	//to let it know about our listener so it can notify us of app state
	private static class AppStateListener implements ApplicationStateListener {
		@Override
		public void onBackground() {
			if (Config.DEBUG)
				Log.debug(TAG, Agent.appName + " goes into bg");
			// getInstance is used rather than an outer reference, so the flag is set on whichever
			// context is current at notification time.
			getInstance().inBackground.set(true);

			getInstance().forceCloseActions("GoingBg");
		}

		@Override
		public void onForeground() {
			if (Config.DEBUG)
				Log.debug(TAG, Agent.appName + " returns to fg");
			getInstance().inBackground.set(false);
		}
	}

	private void init(Context applicationContext, boolean enableAgent) {

        /* instantiate monitors and callbacks */

		resetCounter = new AtomicLong(0);
		// The maps are static, so a second init replaces them and drops any actions tracked by the
		// previous context.
		actionsByKey = new HashMap<String, UserAction>();
		activeActions = new Vector<UserAction>();

		if (enableAgent) {
			/* init the Agent */

			Agent agent = Agent.getInstance();
			// Starts the agent only when it has no app configuration yet, using a fixed id and
			// beacon URL plus a fallback server configuration whose serverId is copied onto the
			// agent.
			if (agent.getAppConfiguration() == null) {
				String appId = "appId";
				String beaconUrl = "https://www.dynatrace.com/d";
				DynatraceConfigurationBuilder configBuilder = new DynatraceConfigurationBuilder(appId, beaconUrl);

				agent.startup(configBuilder.buildConfiguration(), applicationContext);
				ServerConfiguration fallbackParameters = agent.createServerConfiguration(1);
				agent.setServerConfiguration(fallbackParameters);
				agent.serverId = fallbackParameters.serverId;
			}
			callbacks = new LifecycleCallbacks();

			EventData.setAgentMode(AgentMode.SAAS);

			/* register for notifications about lifecycle and connectivity events and changes */
			LifecycleUtility.getInstance().addListener(new AppStateListener());

			LifecycleUtility.getInstance().addListener(new AgentStateListener());
		}
		else if (Config.DEBUG) {
			Log.warn(TAG, "Lifecycle data collection is NOT in effect");
		}
	}

	/* lifecycle action handlers */

	private void closeAction (UserAction action) {
		// Order matters: finish first, then notify the parent session through flushAction, then
		// drop it from activeActions so getLastAction no longer returns it; a null action is
		// ignored, which lets callers pass a missing map entry straight in.
		if (action != null) {
			action.finish();
			flushAction(action);
			activeActions.remove(action);
		}
	}

	// closes the session the finished action belongs to
	private void flushAction (UserAction action) {
		if (action == null) {
			return;
		}

		Event parent = action.getParent();
		if (parent != null) {
			// The cast requires the parent to be an ActiveSession; any other Event subtype throws
			// ClassCastException.
			ActiveSession session = (ActiveSession)parent;
			session.onActionFinished();
		}
	}

    void updateActionState(Activity activity, LcState state) {
        if (activity != null && isEnabled()) {
            final String key = getActivityKey(activity);
            UserAction action = actionsByKey.get(key);
            if (action == null) {
                // Falls back to the newest active action, so a state from an activity without its
                // own action is tagged onto, for example, the app start action.
                action = getLastAction();
            }
            if (action != null) {
                action.addPlaceholder(state.toString());
            }
        }
    }

	/**
	 * Drops the app start entry and the given action from both collections without finishing it; a
	 * different action under that key is only logged in debug builds but still removed.
	 */
	public void cleanUpAppStart (UserAction action) {
		// remove the appStart LcAction from the hashmap - if an action dead is tagged in onActivityPostResume,
		// it will already be closed & removed
		UserAction actionRemoved = actionsByKey.remove("AppStartAction");
		if ((actionRemoved != null) && (actionRemoved != action)) {
			if (Config.DEBUG) {
				Log.warn(TAG, "wrong lcAction in cleanUpAppStart");
			}
		}
		// remove this action from the activeActions Vector
		activeActions.remove(action);
	}

	public void removeAction (UserAction action) {
		activeActions.remove(action);
	}

	/* agent communications */

    void openActivityAction(Activity activity, LcState state) {
        if (activity != null && isEnabled()) {
            String key = getActivityKey(activity);
            UserAction action = actionsByKey.get(key);
            // Only one action per key; a second open, such as start after create, leaves the
            // existing action untouched.
            if (action == null) {
                EventType eventType;

                // Create gives DISPLAY; resume, start and restart give REDISPLAY; any other state
                // returns without creating an action.
                switch (state) {
                    case onActivityCreate:
                        eventType = EventType.DISPLAY;
                        break;
                    case onActivityResume:
                    case onActivityStart:
                    case onActivityRestart:
                        eventType = EventType.REDISPLAY;
                        break;
                    default:
                        return;
                }

                String activityName = activity.getClass().getSimpleName();
                ActiveSession session = ActiveSession.current();
                if (session == null) {
                    EventData info = EventData.create(true, true);
                    session = ActiveSession.create("Loading " + activityName, info, Agent.getInstance().serverId);
                }
                // refresh() is called whether the session was already current or just created.
                session.refresh();
                action = UserAction.create(activityName, eventType, session);
                action.setActionName(activityName);
                actionsByKey.put(key, action);
                activeActions.add(action);
            }
        }
    }

	void startAppStartAction() {
		if (!isEnabled()) {
			return;
		}
		// Passes 0 as creation time; it is used only if no session is current, otherwise the
		// current one is reused.
		ActiveSession session = getOrCreateAction("Loading " + Agent.appName, 0l);

		UserAction action = UserAction.create(Agent.appName, EventType.APP_START, session);
		actionsByKey.put("AppStartAction", action);
		activeActions.add(action);

		session.setTimeout(5000);
	}

	public void forceCloseActions(String reason) {
		if (Config.DEBUG) {
			String thread = Thread.currentThread().getName();
			Log.debug(TAG, String.format("%s ... force closed actions due to %s", thread ,reason));
		}

		ActionRegistry.closeAll();
		ActiveSession.closeAll();
	}

	/* accessors */

	public LifecycleCallbacks getCallbacks() {
		return this.callbacks;
	}

	public boolean isEnabled() {
		return enabled.get();
	}

	public UserAction getLastAction() {
		UserAction action = null;

		if (activeActions != null) {
			if (!activeActions.isEmpty()) {
				action = activeActions.lastElement();
			}
		}

		return action;
	}

	String getActivityKey(Activity activity) {
		// Example: an activity of class MainActivity with hashCode 12345 and counter 0 gives
		// "MainActivity123450"; after one reset the same activity gives "MainActivity123451".
		return activity.getClass().getSimpleName() + activity.hashCode() + resetCounter.get();
	}

	public boolean isInBackground() {
		return this.inBackground.get();
	}

	public boolean hasCallbacks() {
		return callbacks != null;
	}

	void endActivityAction(Activity activity, LcState state) {
		if (activity == null) {
			return;
		}

		final String key = getActivityKey(activity);
		// Removing before closing means a repeated end for the same activity finds nothing and
		// closeAction ignores the null; unlike open and update, this does not check isEnabled.
		UserAction action = actionsByKey.remove(key);
		closeAction(action);
	}

	void endAppStart(Activity activity) {
		UserAction action = actionsByKey.remove("AppStartAction");
		if (action != null) {
			/* set the action name for the app start action to that of the activity */

			action.setActionName(activity.getClass().getSimpleName());
			closeAction(action);
		}
	}

    /**
     * Synchronized on the instance; after force-closing, the counter increment makes later
     * callbacks build new keys and open fresh actions rather than finding ones from before the
     * reset.
     */
    public synchronized void resetLifecycle() {
		forceCloseActions("resetLifecycle");
		Log.resetSequenceNumber();
		resetCounter.incrementAndGet();
    }

	/* mutators */

	public void setEnabled(boolean value) {
		enabled.set(value);
	}

    private LifecycleContext() {
        init(null, false);
    }
}
