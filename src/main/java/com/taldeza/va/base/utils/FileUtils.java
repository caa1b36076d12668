/*
 * Helpers for app storage: building a file under the app's external files directory, reading a
 * whole stream as UTF-8 text, and deleting a file tree depth first.
 */
package com.taldeza.va.base.utils;

import android.content.Context;

import com.taldeza.va.support.AppLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    public static File getStorageFile(Context context, String fileName) {
        String filePrefix = StringUtils.isEmpty(fileName) ? "SampleApp" : fileName.trim();
        // The name always gets a "_prod" suffix, so "cards" becomes "cards_prod", and an empty
        // name falls back to "SampleApp".
        return new File(context.getExternalFilesDir(null), filePrefix + "_" + "prod");
    }

    public static String readStream(InputStream inputStream) {
        StringBuilder result = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line endings and none are added back, so lines are joined with
                // nothing between them; a read error returns whatever was read before it.
                result.append(line);
            }
        } catch (IOException ignored) {
        }

        return result.toString();
    }

    // Deletes a file, or a directory together with everything in it
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory() && fileOrDirectory.listFiles() != null) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }

        // Children are deleted first because File.delete fails on a non-empty directory; a failed
        // delete is only logged, never thrown.
        if (!fileOrDirectory.delete()) {
            AppLog.logDebug("FileUtilities", "Deletion Failed");
        }
    }
}
