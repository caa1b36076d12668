/*
 * Loads the app configuration and decides whether the splash may move on, reporting the outcome on
 * the EventBus. A successful fetch either proceeds with a SplashProceedEvent or posts a
 * SplashResultEvent with REDIRECT. Failures post CONNECTION_ERROR or GENERIC_ERROR instead. The
 * proceeded flag records that a proceed event was sent, and hasProceeded reads it.
 */
package com.taldeza.va.splashscreen;

import com.taldeza.va.api.FileStorage;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.AppConfigResponse;
import com.taldeza.va.requests.ResponseCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashPresenterImpl implements SplashPresenter {
    /**
     * Starts false. proceed sets it to true, and routeAfterConfig sets it to the session store's
     * hasLogo result.
     */
    private AtomicBoolean proceeded = new AtomicBoolean();
    private AppConfig appConfigService;
    private AppConfigRepository appConfigRepository;
    private FileStorage sessionStore;
    private EventBus eventBus;

    public SplashPresenterImpl(AppConfig appConfigService, AppConfigRepository appConfigRepository, FileStorage sessionStore, EventBus eventBus) {
        this.appConfigService = appConfigService;
        this.appConfigRepository = appConfigRepository;
        this.sessionStore = sessionStore;
        this.eventBus = eventBus;
    }

    @Override
    public boolean hasProceeded() {
        return proceeded.get();
    }

    @Override
    public void loadAppConfig() {
        appConfigService.fetchConfig(new ResponseCallback<AppConfigResponse>() {
            @Override
            public void onSuccess(AppConfigResponse response) {
                // With no application block in the response, routing falls to routeAfterConfig.
                // Otherwise the repository decides whether the application is accepted, and a
                // refusal becomes a REDIRECT result.
                if (response.application == null) {
                    routeAfterConfig();
                } else {
                    if (appConfigRepository.isApplicationAccepted(response.application)) {
                        onAccepted();
                    } else {
                        postResult(RequestResult.REDIRECT);
                    }
                }
            }

            private void onAccepted() {
                onConfigAccepted();
            }

            private void postResult(RequestResult requestResult) {
                eventBus.post(new SplashResultEvent(requestResult));
            }

            @Override
            public void onAuthFailure() {
                // Auth failures are reported as connection errors; both other failure paths give
                // GENERIC_ERROR.
                postResult(RequestResult.CONNECTION_ERROR);
            }

            @Override
            public void onError(Exception e) {
                postResult(RequestResult.GENERIC_ERROR);
            }

            @Override
            public void onServerError(String message, int statusCode) {
                postResult(RequestResult.GENERIC_ERROR);
            }
        });
    }

    @Override
    public void proceed() {
        // The flag is set before the event is posted, so a listener reacting to the event already
        // sees hasProceeded return true.
        proceeded.set(true);
        postProceedEvent();
    }

    public void postProceedEvent() {
        eventBus.post(new SplashProceedEvent());
    }

    public void onConfigAccepted() {
        proceed();
    }

    public void routeAfterConfig() {
        // Both branches end with proceeded true and one SplashProceedEvent posted. If hasLogo is
        // true the event is posted directly. Otherwise onConfigAccepted calls proceed, which sets
        // the flag and posts the event.
        proceeded.set(sessionStore.hasLogo());
        if (proceeded.get()) {
            postProceedEvent();
        } else {
            onConfigAccepted();
        }
    }
}
