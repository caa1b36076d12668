/*
 * Reads image content into byte arrays and creates file-provider URIs for new images under the
 * app's private files directory. `createImageUri` builds the target location for a new photo, and
 * `readContentBytes` later reads any content URI fully into memory through `readBytes`. The class
 * keeps no state.
 */
package com.taldeza.va.utilities.photohandler;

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

class CameraGalleryImageFetcher {

    /**
     * When `compress` is false, the stream is copied unchanged in 1024-byte chunks. When it is
     * true, the image is decoded to a bitmap and re-encoded as JPEG at quality 80. The stream is
     * not closed here; the caller owns it.
     */
    private static byte[] readBytes(InputStream inputStream, boolean compress) throws IOException {
        byte[] data;
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        if(!compress) {
            // this is storing images without any compression
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } else {
            Bitmap bitmapSource = BitmapFactory.decodeStream(inputStream);
            bitmapSource.compress(Bitmap.CompressFormat.JPEG, 80, byteBuffer);
        }

        data = byteBuffer.toByteArray();
        return data;
    }

    static Uri createImageUri(Context context, String folderPath, String fileName) {
        // The name is the base name plus today's date in the compressed format, so two calls on
        // the same day with the same `fileName` give the same file. For example, `fileName`
        // "avatar" and `folderPath` "photos" give `filesDir/photos/avatar/avatar_<date>.jpg`.
        String imageFileName = fileName+"_"+ DateFormatter.getCompressedFormatter().format(DateUtils.today())+".jpg";
        File storageDir = new File(context.getFilesDir(),folderPath+File.separator+fileName);
        // The directory must exist before a writer opens the file. The image file itself is not
        // created here.
        storageDir.mkdirs();

        File image = new File(storageDir.getPath(), imageFileName);
        AppLog.logDebug("CameraGalleryImageFetcher","PATH:"+image.getAbsolutePath());
        // The authority string must match the provider declared for the app, or `getUriForFile`
        // throws.
        Uri photoURI = FileProvider.getUriForFile(
                context,
                "com.taldeza.tawVitality.provider",
                image);

        return photoURI;
    }

    static byte[] readContentBytes(String imageUri, Context context) {
        // On an `IOException` the caller gets this empty array rather than null.
        byte[] bytes = new byte[0];
        Uri uri = Uri.parse(imageUri);

        try (InputStream inputStream =
                    context.getContentResolver().openInputStream(uri)) {

            bytes = readBytes(inputStream, false);
        } catch (IOException e) {
            AppLog.logWarnException("VAException", e);
        }

        return bytes;
    }
}
