package com.taldeza.va.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.NotificationServiceExtension;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An opened push reaches the app's extension (named in the manifest) only while registered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppNotificationServiceExtensionTest {
    @Test
    public void openedPushStartsTheLauncherWithThePush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        push.putString("title", "Points earned");
        push.putString("u", "{\"screen\":\"points\"}");

        Pushwoosh.getInstance().unregisterForPushNotifications();
        NotificationServiceExtension.handleOpenedPush(app, push);
        assertNull(shadowOf(app).getNextStartedActivity());

        Pushwoosh.getInstance().registerForPushNotifications();
        NotificationServiceExtension.handleOpenedPush(app, push);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.taldeza.va.launch.LaunchActivity", started.getComponent().getClassName());
        JSONObject json = new JSONObject(started.getStringExtra("PUSH_RECEIVE_EVENT"));
        assertEquals("Points earned", json.getString("title"));
        assertEquals("{\"screen\":\"points\"}", json.getString("u"));
    }
}
