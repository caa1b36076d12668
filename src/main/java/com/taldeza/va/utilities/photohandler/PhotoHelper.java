/*
 * Static helpers for getting photos into the app. They build gallery-pick and camera-capture
 * intents, grant URI permissions, check runtime permissions, decode downsampled bitmaps and write
 * a profile photo to private storage. No state is shared between methods. For camera capture,
 * `createCameraIntent` grants the output URI to every matching camera activity, and
 * `processCameraImage` then grants the app's own package access to that URI.
 */
package com.taldeza.va.utilities.photohandler;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.taldeza.va.support.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PhotoHelper {
    /**
     * Starts at 2 when the image fits within the requested size. Otherwise, a landscape image uses
     * the rounded height ratio and any other image uses the rounded width ratio. Example:
     * 4000×3000 against 1000×1000 is landscape, so the result is round(3000/1000) = 3.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                             int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 2;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            if(width>height) {
                inSampleSize = halfHeight;
            }else{
                inSampleSize = halfWidth;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, and the second decodes pixels
     * with the computed sample size. Returns null if the stream cannot be opened or any step
     * throws.
     */
    static Bitmap decodeSampledBitmap(int reqWidth, int reqHeight, Context context, Uri imagePickedUri) {
        InputStream input = null;

        try {
            input = context.getContentResolver().openInputStream(imagePickedUri);
            if (input == null)
                return null;

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            final Rect rect = new Rect();
            BitmapFactory.decodeStream(input, rect, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // The bounds pass consumed the stream, so it is rewound when supported, or else closed
            // and reopened, before the real decode.
            if (input.markSupported()) input.reset();
            else {
                input.close();
                input = context.getContentResolver().openInputStream(imagePickedUri);
            }

            if (input == null) return null;

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;

            return BitmapFactory.decodeStream(input, rect, options);

        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
            return null;
        } finally {
            try {
                // This close covers both the first stream and a reopened one, since `input` is
                // reassigned.
                if (input != null) input.close();
            } catch (Exception e) {
                AppLog.logWarnException("VAException", e);
            }
        }
    }

    static Intent createPickIntent() {
        Intent result = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        result.addCategory(Intent.CATEGORY_OPENABLE);
        result.setType("image/*");
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        result.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        // Lets the document picker return several images, not just one.
        result.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return result;
    }

    static Intent createCameraIntent(Uri output, Context context) {
        Intent result = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        result.putExtra(MediaStore.EXTRA_OUTPUT, output);
        grantUriToActivities(context, result, output);
        return result;
    }

    /**
     * Grants read/write to the app's own package. On Android 10 and above it also takes a
     * persistable grant so access survives restarts. `takePersistableUriPermission` throws if the
     * URI was not delivered with a persistable grant.
     */
    public static void grantPersistentUriPermission(Context context, Uri uri) {
        int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        takeFlags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        takeFlags |= Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
        context.grantUriPermission(context.getPackageName(), uri, takeFlags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Makes a picture the camera wrote readable for the steps that follow, such as cropping.
     */
    public static void processCameraImage(Context context, Uri uri) {
        if (uri != null) {
            context.grantUriPermission(context.getPackageName(), uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Without these grants a camera app could not write to a private file-provider URI. Each
     * activity that resolves the capture intent gets read/write access.
     */
    private static void grantUriToActivities(Context context, Intent intent, Uri uri) {
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

        PackageManager pm = context.getPackageManager();

        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : list) {
            context.grantUriPermission(info.activityInfo.packageName, uri, flags);
        }
    }

    private static boolean isPreMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * `&&` binds tighter than `||`, so this is true before Android 6, or when camera, read-storage
     * and write-storage are all granted.
     */
    static boolean hasCameraPermissions(Context context) {
        return isPreMarshmallow() ||
                hasPermission(Manifest.permission.CAMERA, context) &&
                        hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context) &&
                        hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context);
    }

    static boolean hasStoragePermissions(Context context) {
        return isPreMarshmallow() ||
                hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context) &&
                hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean hasPermission(String permission, Context context) {
        return context.checkSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes to `filesDir/.PROFILE/Photo/<fileId>_profile.jpg`, replacing an earlier file with the
     * same id. It returns the folder path, not the file path, and returns it even when writing
     * fails.
     */
    static String saveProfilePhoto(Bitmap image, Context context, long fileId){
        File folderDir = new File(context.getFilesDir(), ".PROFILE" + File.separator+"Photo");
        File fileDir = new File(folderDir, fileId + "_profile.jpg");
        if (!folderDir.exists()){
            folderDir.mkdirs();
        }

        AppLog.logDebug("PHOTO" , "PATH:" + fileDir.getAbsolutePath());

        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(fileDir);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Exception e) {
                AppLog.logWarnException("VAException", e);
            }
        }finally {
            if (fileOutputStream != null){
                try {
                    fileOutputStream.close();
                }catch (IOException e){
                    AppLog.logWarnException("VAException", e);
                }

            }
        }
        return folderDir.getAbsolutePath();
    }
}
