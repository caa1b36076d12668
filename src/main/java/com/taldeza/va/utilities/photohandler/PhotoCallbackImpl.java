package com.taldeza.va.utilities.photohandler;

import android.content.Context;

import java.io.File;

/**
 * Prepares the folder, relative to the app's files folder, that photos are stored in.
 */
public class PhotoCallbackImpl implements PhotoCallback {
    private final Context context;

    public PhotoCallbackImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onPathReady(String path) {
        File folder = new File(context.getFilesDir(), path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            com.taldeza.va.support.AppLog.logError("PhotoCallbackImpl", "Cannot create " + folder);
        }
    }
}
