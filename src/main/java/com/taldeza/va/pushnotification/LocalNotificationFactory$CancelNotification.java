/*
 * Broadcast receiver that dismisses a shown notification by its id.
 */
package com.taldeza.va.pushnotification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalNotificationFactory$CancelNotification extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without notification_id falls back to 1, so it cancels notification 1.
        int id = intent.getIntExtra("notification_id", 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }
}
