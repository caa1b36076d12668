/*
 * Routes an incoming in-app message to one of four screens by its numeric screen code, recording
 * it through InAppPreferences and posting events on the bus. handleNotification runs tracking
 * before navigation, so for a known code the InAppMessageEvent is posted before the matching
 * InAppNavigationEvent. The constructor hands the new instance to the component's injectPushItem,
 * and the bus and preference fields must be set before either method runs.
 */
package com.taldeza.va.pushnotification;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;

public class InAppNotificationRouter {

    /**
     * Package-private so InAppNotificationRouterInjector can set it.
     */
    InAppPreferences eventSubscriber;
    EventBus eventBus;
    ApplicationComponent navigator;


    public InAppNotificationRouter(TaldeZaApplication taldeZaApplication) {
        navigator = taldeZaApplication.getAppComponent();
        navigator.injectPushItem(this);
    }

    // Screen codes: 1 home, 2 points, 3 my health, 4 profile
    public void navigateToTab(int screen) {
        // Codes outside 1 to 4, such as 0 from a payload without a screen field, match no case and
        // do nothing.
        switch (screen) {
            case 1: // home
                eventSubscriber.openHome();
                eventBus.post(new InAppNavigationEvent(InAppType.HOME));
                break;

            case 2: // points
                eventSubscriber.openPoints();
                eventBus.post(new InAppNavigationEvent(InAppType.POINTS));
                break;

            case 3: // my health
                eventSubscriber.openMyHealth();
                eventBus.post(new InAppNavigationEvent(InAppType.MY_HEALTH));
                break;

            case 4: // profile
                eventSubscriber.openProfile();
                eventBus.post(new InAppNavigationEvent(InAppType.PROFILE));
                break;
        }
    }

    /**
     * Only the screen code is read; the payload's type is ignored here, and body goes to tracking
     * alone.
     */
    public void handleNotification(InAppNotificationPayload inAppNotificationPayload, final String body) {
        trackNotification(inAppNotificationPayload.getScreen(), body);
        navigateToTab(inAppNotificationPayload.getScreen());
    }

    protected void trackNotification(int screen, String body) {
        // Recorded on every call, even when the code matches no screen; screen 5, for example,
        // records the receipt but posts no event.
        eventSubscriber.trackReceived(body);

        switch (screen) {
            case 1: // home
                eventSubscriber.trackHome(body);
                eventBus.post(new InAppMessageEvent(InAppType.HOME));
                break;
            case 2: // points
                eventSubscriber.trackPoints(body);
                eventBus.post(new InAppMessageEvent(InAppType.POINTS));
                break;
            case 3: // my health
                eventSubscriber.trackMyHealth(body);
                eventBus.post(new InAppMessageEvent(InAppType.MY_HEALTH));
                break;
            case 4: // profile
                eventSubscriber.trackProfile(body);
                eventBus.post(new InAppMessageEvent(InAppType.PROFILE));
                break;
        }
    }
}
