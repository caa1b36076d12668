/*
 * Manages proof photos on disk and reads them back as bytes. Capture targets are new timestamped
 * JPEG paths in an app-private proof folder, exposed through FileProvider as content URIs. Loading
 * opens any URI through the content resolver and then either copies the stream raw or downsamples
 * it and re-encodes it as JPEG. deleteProofFiles sweeps the same folder, rebuilding its path
 * itself rather than calling getProofDirectory.
 */
package com.taldeza.va.vhc.addproof;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateFormatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ProofFileStorage {
    /**
     * FileProvider.getUriForFile only accepts an authority that matches a provider declared for
     * the app, so changing this string means changing that declaration too.
     */
    public static final String AUTHORITY = "com.taldeza.tawVitality" + ".provider";
    private Context context;

    public ProofFileStorage(Context context) {
        this.context = context;
    }

    /**
     * With compressImage false, the stream is copied in 1024-byte chunks until read returns -1.
     * With it true, the whole stream is read into memory first so the same bytes can be decoded
     * twice: once for bounds and once for pixels.
     */
    private static byte[] readBytes(InputStream inputStream, boolean compressImage) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        if (!compressImage) {
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
            options.inJustDecodeBounds = true;
            byte[] bitmapData = com.google.android.gms.common.util.IOUtils.readInputStreamFully(inputStream);

            BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length, options);

            final int maxWidth = 1024;
            final int maxHeight = 1024;
            // The scale is the larger rounded ratio against 1024. A 4000x3000 photo gives
            // round(3.91)=4 and round(2.93)=3, so the scale is 4 and the result is about 1000x750.
            // An image under 512 pixels on both sides rounds to 0, which BitmapFactory treats as
            // 1, so it is never enlarged.
            int scale = Math.max(
                    Math.round((float) options.outWidth / maxWidth),
                    Math.round((float) options.outHeight / maxHeight)
            );

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inSampleSize = scale;
            decodeOptions.inPurgeable = true;

            Bitmap scaledBitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length, decodeOptions);
            // Quality 100 keeps the JPEG at maximum quality, so any size reduction comes only from
            // the sample size above.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteBuffer);
        }

        return byteBuffer.toByteArray();
    }

    /**
     * Each call builds a new timestamped path (the file itself is not created) and returns a
     * content URI for it; the activity uses this as its capture URI.
     */
    static Uri getProofUri(Context context) {
        return FileProvider.getUriForFile(context, AUTHORITY, newProofFile(context));
    }

    private static File getProofFile(Context context, String fileName) {
        File folder = getProofDirectory(context);
        return new File(folder.getPath(), fileName);
    }

    /**
     * Creates the .VHC/Proof folder under the app's files directory on first use, and returns the
     * folder whatever mkdirs reports.
     */
    private static File getProofDirectory(Context context) {
        File folder = new File(context.getFilesDir(), ".VHC" + File.separator + "Proof");

        if (!folder.exists()) {
            if (!folder.mkdirs()) {
            }
        }

        return folder;
    }

    private static File newProofFile(Context context) {
        // The name depends only on the compressed format of DateUtils.today(), so two calls that
        // format to the same string produce the same path.
        String timeStampString = DateFormatter.getCompressedFormatter().format(DateUtils.today());
        String proofFileName = "proof_item" + timeStampString + ".jpg";
        return getProofFile(context, proofFileName);
    }

    /**
     * Deletes only .jpg and .jpeg files directly in the proof folder that also pass canWrite. If
     * the folder is missing, listFiles returns null and nothing happens.
     */
    public void deleteProofFiles() {
        File proofFolder = new File(context.getFilesDir(), ".VHC" + File.separator + "Proof");
        File[] proofItems = proofFolder.listFiles();
        if (proofItems != null && proofItems.length > 0) {
            for (File proofFile : proofItems) {
                if (proofFile.isFile() &&
                        (proofFile.getName().endsWith(".jpg") || proofFile.getName().endsWith(".jpeg")) &&
                        proofFile.canWrite()
                ) {
                    proofFile.delete();
                }

            }
        }
    }

    /**
     * The path is parsed as a URI string before being opened through the content resolver. On an
     * IOException the warning is logged and an empty array is returned instead of throwing.
     */
    public byte[] loadProofBytes(String path, boolean compressImage) {
        Uri afdUri = Uri.parse(path);
        try (InputStream inputStream = context.getContentResolver().openInputStream(afdUri)) {
            return readBytes(inputStream, compressImage);
        } catch (IOException e) {
            AppLog.logWarnException("VAException", e);
        }

        return new byte[0];
    }
}
