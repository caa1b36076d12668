package dynatrace.lifecycle;

import android.app.Activity;
import android.content.Context;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.e_2;
import com.dynatrace.android.agent.n;
import com.dynatrace.android.agent.o;
import com.dynatrace.android.agent.r;
import com.dynatrace.android.agent.s;
import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.conf.f_2;
import com.dynatrace.android.agent.conf.j_2;
import com.dynatrace.android.agent.data.LcDataConstants.LcState;

import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide singleton; actionsByKey, activeActions and resetCounter are static, so each init
 * replaces them for every instance.
 */
public final class LifecycleContext {
	private static final String TAG = r.b + "LcContext";
	private volatile static LifecycleContext instance = null;

	private LifecycleCallbacks callbacks = null;
	private AtomicBoolean enabled = new AtomicBoolean(true);
	private AtomicBoolean inBackground = new AtomicBoolean(false);
	/**
	 * Part of every activity key; incrementing it makes existing keys unreachable, so the next
	 * lifecycle event opens a fresh action.
	 */
	private static AtomicLong resetCounter = null;

	/**
	 * actionsByKey holds open actions by activity key plus the fixed key "AppStartAction";
	 * activeActions keeps them in opening order so getLastAction returns the newest.
	 */
	private static HashMap<String, s> actionsByKey;
	private static Vector<s> activeActions;

	/* accessors */
	
	private o getOrCreateAction(String name, long creationDateMillis) {
		// Reuses the current session from o.a0() and creates one with the given creation time only
		// when there is none.
		o session = o.a0();
		if (session == null) {
			session = o.Z(name, com.dynatrace.android.agent.data.b.b(false, true), com.dynatrace.android.agent.b.d().c, creationDateMillis);
		}
		return session;
	}

	/**
	 * Double-checked locking relies on instance being volatile; this path uses the private
	 * constructor, which leaves callbacks null and registers no listeners.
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

	/**
	 * Replaces any instance made by getInstance, after init has reset the static maps and counter.
	 */
	public LifecycleContext(Context applicationContext, boolean enableAgent) {
		init(applicationContext, enableAgent);
		synchronized (LifecycleContext.class) {
			instance = this;
		}
	}

	//Once LifecycleUtility is instantiated and initialized, we need
	//to let it know about our listener so it can notify us of app state
	private static class AppStateListener implements com.dynatrace.android.agent.b0.a {
		@Override
		public void a() {
			if (r.c)
				com.dynatrace.android.agent.c0.a.r(TAG, com.dynatrace.android.agent.b.l + " goes into bg");
			// The flag is set before actions are force closed.
			getInstance().inBackground.set(true);

			getInstance().forceCloseActions("GoingBg");
		}

		@Override
		public void b() {
			if (r.c)
				com.dynatrace.android.agent.c0.a.r(TAG, com.dynatrace.android.agent.b.l + " returns to fg");
			getInstance().inBackground.set(false);
		}
	}

	private void init(Context applicationContext, boolean enableAgent) {

        /* instantiate monitors and callbacks */

		resetCounter = new AtomicLong(0);
		actionsByKey = new HashMap<String, s>();
		activeActions = new Vector<s>();

		if (enableAgent) {
			/* init the Agent */

			com.dynatrace.android.agent.b agent = com.dynatrace.android.agent.b.d();
			// A fallback configuration is built only when the agent has none yet.
			if (agent.c() == null) {
				String appId = "appId";
				String beaconUrl = "https://www.dynatrace.com/d";
				f_2 configBuilder = new f_2(appId, beaconUrl);

				agent.h(configBuilder.a(), applicationContext);
				ServerConfiguration fallbackParameters = agent.d.d(1);
				agent.i(fallbackParameters);
				agent.c = fallbackParameters.B();
			}
			callbacks = new LifecycleCallbacks();

			com.dynatrace.android.agent.data.b.l(j_2.b);

			/* register for notifications about lifecycle and connectivity events and changes */
			LifecycleUtility.getInstance().addListener(new AppStateListener());

			// Listeners are appended to the LifecycleUtility singleton, so constructing this class
			// again with enableAgent adds duplicate listeners.
			LifecycleUtility.getInstance().addListener(new e_2());
		}
		else if (r.c) {
			com.dynatrace.android.agent.c0.a.w(TAG, "Lifecycle data collection is NOT in effect");
		}
	}

	/* lifecycle action handlers */

	private void closeAction (s action) {
		// Null is ignored, so callers can pass the result of actionsByKey.remove directly.
		if (action != null) {
			action.b();
			flushAction(action);
			activeActions.remove(action);
		}
	}

	// closes the session the finished action belongs to
	private void flushAction (s action) {
		if (action == null) {
			return;
		}

		n parent = action.J();
		if (parent != null) {
			// The cast requires the parent to be an o; any other n subtype throws
			// ClassCastException.
			o session = (o)parent;
			session.k0();
		}
	}

    void updateActionState(Activity activity, LcState state) {
        if (activity != null && isEnabled()) {
            final String key = getActivityKey(activity);
            s action = actionsByKey.get(key);
            // No action is keyed for this activity, for example after Pause or Stop closed it, so
            // the newest active action receives the state.
            if (action == null) {
                action = getLastAction();
            }
            if (action != null) {
                action.T(state.toString());
            }
        }
    }

	public void cleanUpAppStart (s action) {
		// remove the appStart LcAction from the hashmap - if an action dead is tagged in onActivityPostResume,
		// it will already be closed & removed
		s actionRemoved = actionsByKey.remove("AppStartAction");
		// A mismatch is only logged; the keyed entry is removed either way and the given action is
		// still dropped from activeActions.
		if ((actionRemoved != null) && (actionRemoved != action)) {
			if (r.c) {
				com.dynatrace.android.agent.c0.a.t(TAG, "wrong lcAction in cleanUpAppStart");
			}
		}
		// remove this action from the activeActions Vector
		activeActions.remove(action);
	}

	public void removeAction (s action) {
		activeActions.remove(action);
	}

	/* agent communications */

    void openActivityAction(Activity activity, LcState state) {
        if (activity != null && isEnabled()) {
            String key = getActivityKey(activity);
            s action = actionsByKey.get(key);
            if (action == null) {
                EventType eventType;

                // Only create, resume, start and restart open actions, create as DISPLAY and the
                // others as REDISPLAY; any other state returns without one.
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
                o session = o.a0();
                if (session == null) {
                    com.dynatrace.android.agent.data.b info = com.dynatrace.android.agent.data.b.b(true, true);
                    session = o.Y("Loading " + activityName, info, com.dynatrace.android.agent.b.d().c);
                }
                // V() is called whether the session was already current or just created.
                session.V();
                action = s.U(activityName, eventType, session);
                action.d0(activityName);
                // The key includes the hash code and resetCounter, so two instances of one
                // activity class get separate actions.
                actionsByKey.put(key, action);
                activeActions.add(action);
            }
        }
    }

	void startAppStartAction() {
		if (!isEnabled()) {
			return;
		}
		o session = getOrCreateAction("Loading " + com.dynatrace.android.agent.b.l, 0l);

		s action = s.U(com.dynatrace.android.agent.b.l, EventType.APP_START, session);
		// A second call replaces the map entry while the earlier action stays in activeActions.
		actionsByKey.put("AppStartAction", action);
		activeActions.add(action);

		session.i0(5000);
	}

	public void forceCloseActions(String reason) {
		if (r.c) {
			String thread = Thread.currentThread().getName();
			com.dynatrace.android.agent.c0.a.r(TAG, String.format("%s ... force closed actions due to %s", thread ,reason));
		}

		// Neither map is touched here; entries remain until their activity ends them or a reset
		// changes the keys.
		com.dynatrace.android.agent.a.b();
		o.X();
	}

	/* accessors */

	public LifecycleCallbacks getCallbacks() {
		return this.callbacks;
	}

	public boolean isEnabled() {
		return enabled.get();
	}

	public s getLastAction() {
		s action = null;

		if (activeActions != null) {
			if (!activeActions.isEmpty()) {
				action = activeActions.lastElement();
			}
		}

		return action;
	}

	String getActivityKey(Activity activity) {
		// Example: class "MainActivity", hash code 12345, counter 0 give "MainActivity123450".
		return activity.getClass().getSimpleName() + activity.hashCode() + resetCounter.get();
	}

	public boolean isInBackground() {
		return this.inBackground.get();
	}

	public boolean hasCallbacks() {
		return callbacks != null;
	}

	void endActivityAction(Activity activity, LcState state) {
		// isEnabled is not checked, so actions still close after setEnabled(false).
		if (activity == null) {
			return;
		}

		final String key = getActivityKey(activity);
		s action = actionsByKey.remove(key);
		closeAction(action);
	}

	void endAppStart(Activity activity) {
		// activity must be non-null whenever an app start action is pending.
		s action = actionsByKey.remove("AppStartAction");
		if (action != null) {
			/* set the action name for the app start action to that of the activity */

			action.d0(activity.getClass().getSimpleName());
			closeAction(action);
		}
	}

    /**
     * Actions are closed before the counter moves, and later keys then differ from any left in
     * actionsByKey.
     */
    public synchronized void resetLifecycle() {
		forceCloseActions("resetLifecycle");
		com.dynatrace.android.agent.c0.a.n();
		resetCounter.incrementAndGet();
    }

	/* mutators */

	public void setEnabled(boolean value) {
		enabled.set(value);
	}

    /**
     * Uses a null context and false, so no agent is set up, callbacks stay null and hasCallbacks
     * returns false.
     */
    private LifecycleContext() {
        init(null, false);
    }
}
