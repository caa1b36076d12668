package com.taldeza.va.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.taldeza.va.support.AppLog;

/**
 * Hands links that leave the partner's pages in a web view to the device's browser.
 */
public class JsBridge {
    private Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the address outside the app. Does nothing once released.
     */
    public void openUrl(String url) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppLog.logError("JsBridge", "No app opens " + url);
        }
    }

    /**
     * A page outside the partner's host started loading in the web view: it goes to the browser
     * instead.
     */
    public void onExternalPageStarted(String url) {
        openUrl(url);
    }

    public void release() {
        activity = null;
    }
}
