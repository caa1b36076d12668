// Stand-in for Pushwoosh's NotificationServiceExtension: the app's subclass is named in the
// manifest meta-data "com.pushwoosh.notification_service_extension"; an opened push is handed to
// it, and by default the app's launcher activity is started with the push attached.
package com.pushwoosh.notification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pushwoosh.Pushwoosh;

public class NotificationServiceExtension {
    private Context applicationContext;

    /**
     * How the stand-in delivers an opened push (the real SDK does it from its messaging service):
     * nothing reaches the app while it is not registered for pushes.
     */
    public static void handleOpenedPush(Context context, Bundle push) {
        if (Pushwoosh.getInstance().getPushToken() == null) {
            return;
        }
        Context app = context.getApplicationContext();
        try {
            Bundle meta = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = meta == null ? null : meta.getString("com.pushwoosh.notification_service_extension");
            NotificationServiceExtension extension = name == null ? new NotificationServiceExtension()
                    : (NotificationServiceExtension) Class.forName(name).getDeclaredConstructor().newInstance();
            extension.applicationContext = app;
            extension.handleNotification(push);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Context getApplicationContext() {
        return applicationContext;
    }

    public final void handleNotification(Bundle pushBundle) {
        startActivityForPushMessage(new PushMessage(pushBundle));
    }

    protected void startActivityForPushMessage(PushMessage message) {
        Context context = getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("PUSH_RECEIVE_EVENT", message.toJson().toString());
            context.startActivity(intent);
        }
    }
}
