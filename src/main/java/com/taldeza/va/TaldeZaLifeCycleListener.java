/*
 * Checks whether an app upgrade is required on process creation and on each return to the
 * foreground, and posts an AppVersionEvent on the event bus only when the server says one is.
 * attachLifecycleOwner registers this observer with a lifecycle owner. The ON_CREATE and ON_START
 * callbacks post checkAppVersion to a Handler, which sends the request through the current
 * AppConfig. setAppConfig can swap that config, and onDestroy and isInForeground read the stored
 * owner.
 */
package com.taldeza.va;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.appconfig.AppVersionEvent;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.AppVersionStatusResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;

import javax.inject.Inject;

public class TaldeZaLifeCycleListener implements LifecycleObserver {

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this listener, and that thread must have one.
     */
    private final Handler handler;
    private AppConfig appConfig;
    private final EventBus eventBus;
    private LifecycleOwner lifecycleOwner;

    private static final String TAG = TaldeZaLifeCycleListener.class.getSimpleName();

    /**
     * Its refresh token must match the one in appConfig's credentials before any version request
     * is sent.
     */
    private AppPreferences versionProvider;

    @Inject
    public TaldeZaLifeCycleListener(AppConfig appConfig,
                                           EventBus eventBus,
                                           Context context,
                                           AppPreferences versionProvider) {
        this.appConfig = appConfig;
        this.eventBus = eventBus;
        handler = new Handler();
        this.versionProvider = versionProvider;
    }

    /**
     * Sends the request only when both refresh tokens are equal; a mismatch only logs. Callback
     * failures are only logged. A success posts an event only when the response and its nested
     * check response are non-null and upgradeRequired is set.
     */
    private void checkAppVersion() {
        if (appConfig.getCredentials().getRefreshToken().equals(versionProvider.getRefreshToken())){
            appConfig.checkAppVersionStatus(new ResponseCallback<AppVersionStatusResponse>() {
                @Override
                public void onSuccess(AppVersionStatusResponse response) {
                    if (response != null && response.checkAppVersionResponse != null && response.checkAppVersionResponse.upgradeRequired) {
                        eventBus.post(new AppVersionEvent(RequestResult.SUCCESSFUL, response));
                    }
                }

                @Override
                public void onAuthFailure() {
                    AppLog.logError("AppVersionStatusEvent", "Connection Error.");
                }

                @Override
                public void onError(Exception exception) {
                    AppLog.logError("AppVersionStatusEvent", exception.getMessage());
                }

                @Override
                public void onServerError(String message, int errorCode) {
                    AppLog.logError("AppVersionStatusEvent", "error: " + message + " | code: " + errorCode);
                }
            });
        } else {
            AppLog.logError(TAG, "Phantom Object Detected!");
        }
    }

    /**
     * Requires attachLifecycleOwner to have run first. STARTED or RESUMED counts as foreground.
     */
    public boolean isInForeground() {
        return lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    /**
     * Removing this observer from a previous owner first keeps a single registration when it is
     * attached again. addObserver brings the observer up to the owner's current state, so
     * ON_CREATE, and ON_START if the owner is already started, reach it during this call.
     */
    public void attachLifecycleOwner(LifecycleOwner newLifecycleOwner) {
        if (lifecycleOwner != null) {
            onDestroy();
        }
        lifecycleOwner = newLifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreated() {
        AppLog.logDebug("LifecycleObserver", "Starting the app");
        // Posting defers the check to a later message instead of running it inside the lifecycle
        // dispatch.
        handler.post(() -> checkAppVersion());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppLog.logDebug("LifecycleObserver", "Returning to foreground…");
        handler.post(() -> checkAppVersion());
    }

}
