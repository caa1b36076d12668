/*
 * Keeps proof photos in a ".OFE/Proof" folder under the app's private files directory and shares
 * them through a FileProvider content URI. The static helpers build the path, create the folder on
 * demand and name the file from today's date. The instance method uses the constructor's Context
 * to empty that folder of its writable JPEG files.
 */
package com.taldeza.va.ofe.addproof;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateFormatter;

import java.io.File;

public class ProofFileManager {
    /**
     * This must match the FileProvider authority declared for the app, or getUriForFile rejects
     * the request.
     */
    public static final String AUTHORITY = "com.taldeza.tawVitality".concat(".provider");

    private Context context;

    public ProofFileManager(Context context) {
        this.context = context;
    }

    static Uri getProofUri(Context context) {
        return FileProvider.getUriForFile(context, AUTHORITY, getProofFile(context));
    }

    private static File resolveFileIn(Context context, String filename) {
        File dir = getProofDirectory(context);
        return new File(dir.getPath(), filename);
    }

    private static File getProofDirectory(Context context) {
        File rootDir = new File(
                context.getFilesDir(),
                ".OFE" + File.separator + "Proof"
        );

        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        return rootDir;
    }

    /**
     * Calls on which DateUtils.today() formats to the same text resolve to the same path.
     */
    private static File getProofFile(Context context) {
        return resolveFileIn(context,
                "proof_item" + DateFormatter.getCompressedFormatter().format(DateUtils.today()) + ".jpg");
    }
    public void deleteProofFiles() {
        File dir = new File(
                context.getFilesDir(),
                ".OFE" + File.separator + "Proof"
        );
        // This method never creates the folder, and listFiles returns null when the folder is
        // missing, hence the null check.
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file :files) {
                // Subfolders and files that are not .jpg or .jpeg are left in place.
                if (file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg"))) {
                    if (file.canWrite()) {
                        file.delete();
                    }
                }
            }
        }
    }
}
