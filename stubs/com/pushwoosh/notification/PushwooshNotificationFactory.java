// Stand-in for Pushwoosh's PushwooshNotificationFactory (Pushwoosh is not served here): the app's
// subclass, named in the manifest meta-data "com.pushwoosh.notification_factory", is handed each
// received push and builds the notification the system shows (null: none).
package com.pushwoosh.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pushwoosh.Pushwoosh;

public class PushwooshNotificationFactory {
    private static final String CHANNEL = "pushwoosh";
    private Context applicationContext;

    /**
     * How the stand-in delivers a received push (the real SDK does it from its messaging service):
     * nothing reaches the app while it is not registered for pushes. A built notification is
     * posted with the given id.
     */
    public static Notification handleReceivedPush(Context context, Bundle push, int id) {
        if (Pushwoosh.getInstance().getPushToken() == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        try {
            Bundle meta = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = meta == null ? null : meta.getString("com.pushwoosh.notification_factory");
            PushwooshNotificationFactory factory = name == null ? new PushwooshNotificationFactory()
                    : (PushwooshNotificationFactory) Class.forName(name).getDeclaredConstructor().newInstance();
            factory.applicationContext = app;
            Notification notification = factory.onGenerateNotification(new PushMessage(push));
            if (notification != null) {
                app.getSystemService(NotificationManager.class).notify(id, notification);
            }
            return notification;
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Context getApplicationContext() {
        return applicationContext;
    }

    public Notification onGenerateNotification(PushMessage pushData) {
        NotificationManager manager = applicationContext.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        return new Notification.Builder(applicationContext, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(pushData.getHeader())
                .setContentText(pushData.getMessage())
                .build();
    }
}
