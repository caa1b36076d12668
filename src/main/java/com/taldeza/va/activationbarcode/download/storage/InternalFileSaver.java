/*
 * Writes a downloaded response body into the app's internal files directory under the given name.
 * save resolves the target file, refuses any name whose canonical path falls outside that
 * directory, and then streams the body across in 4 KB chunks. Any IOException is logged and
 * reported as false rather than thrown.
 */
package com.taldeza.va.activationbarcode.download.storage;

import android.content.Context;

import com.taldeza.va.activationbarcode.download.FileSaver;
import com.taldeza.va.support.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class InternalFileSaver implements FileSaver {
    private final Context context;

    public InternalFileSaver(Context context) {
        this.context = context;
    }

    @Override
    public boolean save(ResponseBody body, String mediaObjectName) {
        File destinationFile = getFileFor(mediaObjectName);
        // Canonical paths resolve '..' segments and symbolic links, so a name such as '../x' is
        // refused here before any bytes are written.
        if (!isInsideFilesDir(destinationFile)) {
            return false;
        }
        // try-with-resources closes both streams even when the copy fails partway.
        try (InputStream inputStream = body.byteStream();
             OutputStream output = new FileOutputStream(destinationFile)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
            return true;
        } catch (IOException e) {
            AppLog.logWarnException("VAException", e);
            return false;
        }
    }

    public File getFileFor(String mediaObjectName) {
        return new File(context.getFilesDir() + File.separator + mediaObjectName);
    }

    private boolean isInsideFilesDir(File file) {
        try {
            // The trailing separator stops a sibling directory whose name merely starts with the
            // same text, such as files2 next to files, from passing the prefix test.
            String base = context.getFilesDir().getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            AppLog.logWarnException("VAException", e);
            return false;
        }
    }
}
