/*
 * Builds a content Uri for a proof photo stored in app-private storage, so the photo can be shared
 * through a FileProvider. getProofUri names the file from today's date and places it in a Proof
 * folder under the app files directory, creating that folder if it is missing. It then turns the
 * path into a Uri using the provider authority.
 */
package com.taldeza.va.devicecashback.addproof;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateFormatter;

import java.io.File;

public class ProofImageFiles {

    /**
     * Evaluates to "com.taldeza.tawVitality.provider". getUriForFile only accepts it if a
     * FileProvider is declared with this authority and that provider covers the Proof folder.
     */
    public static final String PROVIDER_AUTHORITY = "com.taldeza.tawVitality".concat(".provider");

    static Uri getProofUri(Context context) {
        return FileProvider.getUriForFile(context, ProofImageFiles.PROVIDER_AUTHORITY, getProofImageFile(context));
    }

    private static File resolveProofFile(Context context, String proofImageFile){
        return new File(getProofDirectory(context).getPath(), proofImageFile);
    }

    private static File getProofDirectory(Context context){
        File mediaStorageDir = new File(context.getFilesDir(), ".DeviceCashback" + File.separator + "Proof");
        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
            }
        }
        return mediaStorageDir;
    }

    private static File getProofImageFile(Context context){
        // The name is "proof_item", then today's date from the compressed formatter, then ".jpg".
        return resolveProofFile(context, "proof_item" + DateFormatter.getCompressedFormatter().format(DateUtils.today()) + ".jpg");
    }
}
