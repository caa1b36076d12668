/*
 * Defines the camera/gallery picker contract: configure the photo folder, launch a picker or
 * camera, then read or save the chosen image by URI or bitmap.
 */
package com.taldeza.va.utilities.photohandler;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public interface CameraGalleryInvoker {

    void start();

    void launchPicker(Fragment fragment);

    Uri getOutputUri();

    void reset();

    void setPhotoFolder(String mainFolderPath, String subFolderName);

    boolean saveBitmap(Bitmap bitmap, long fileID);

    boolean saveImageUri(Uri imageUri, long fileID);

    byte[] readImageBytes(Uri imageUri);

    void pickImage(ImageSource imageSource);

    void setCallback(androidx.appcompat.app.AppCompatActivity callback);

    void clearImage();

    /**
     * The three default methods are alias names that forward directly to `getOutputUri`,
     * `saveImageUri` and `readImageBytes`.
     */
    default Uri getCameraImageUri() {
        return getOutputUri();
    }

    default boolean saveImage(Uri imageUri, long fileID) {
        return saveImageUri(imageUri, fileID);
    }

    default byte[] readBytes(Uri imageUri) {
        return readImageBytes(imageUri);
    }

    enum ImageSource {
        CAMERA,
        GALLERY
    }
}
