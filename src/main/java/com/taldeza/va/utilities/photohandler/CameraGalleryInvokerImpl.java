package com.taldeza.va.utilities.photohandler;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taldeza.va.base.events.EventBus;

/**
 * Takes a photo with the camera (request code 0) or picks images from the gallery (request code
 * 1) for an activity or fragment, asking for the permissions first when they are missing. The
 * results come back to the host's onActivityResult.
 */
public class CameraGalleryInvokerImpl implements CameraGalleryInvoker {
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_PERMISSIONS = 2;

    private AppCompatActivity activity;
    private Fragment fragment;
    private ImageSource imageSource;
    private Uri outputUri;
    private String mainFolderPath = "";
    private String subFolderName = "";

    /**
     * The event bus is not used: results come back through the host.
     */
    public CameraGalleryInvokerImpl(EventBus eventBus) {
    }

    private Context context() {
        return fragment != null ? fragment.requireContext() : activity;
    }

    @Override
    public void setCallback(AppCompatActivity callback) {
        activity = callback;
        fragment = null;
    }

    @Override
    public void launchPicker(Fragment fragment) {
        this.fragment = fragment;
        activity = null;
    }

    @Override
    public void setPhotoFolder(String mainFolderPath, String subFolderName) {
        this.mainFolderPath = mainFolderPath;
        this.subFolderName = subFolderName;
    }

    @Override
    public void pickImage(ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    /**
     * Opens the chosen source, or asks for the permissions it needs; the host calls start again
     * once they are granted. Without a chosen source or a host nothing happens.
     */
    @Override
    public void start() {
        if (imageSource == null || context() == null) {
            return;
        }
        Context context = context();
        boolean camera = imageSource == ImageSource.CAMERA;
        if (camera ? !PhotoHelper.hasCameraPermissions(context) : !PhotoHelper.hasStoragePermissions(context)) {
            String[] permissions = camera
                    ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (fragment != null) {
                fragment.requestPermissions(permissions, REQUEST_PERMISSIONS);
            } else {
                activity.requestPermissions(permissions, REQUEST_PERMISSIONS);
            }
            return;
        }
        if (camera) {
            outputUri = CameraGalleryImageFetcher.createImageUri(context, mainFolderPath, subFolderName);
            startForResult(PhotoHelper.createCameraIntent(outputUri, context), REQUEST_CAMERA);
        } else {
            startForResult(PhotoHelper.createPickIntent(), REQUEST_GALLERY);
        }
    }

    private void startForResult(android.content.Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public Uri getOutputUri() {
        return outputUri;
    }

    @Override
    public void clearImage() {
        imageSource = null;
        outputUri = null;
    }

    /**
     * Drops the host and the pending pick.
     */
    @Override
    public void reset() {
        clearImage();
        activity = null;
        fragment = null;
    }

    @Override
    public boolean saveBitmap(Bitmap bitmap, long fileID) {
        if (bitmap == null || context() == null) {
            return false;
        }
        PhotoHelper.saveProfilePhoto(bitmap, context(), fileID);
        return true;
    }

    /**
     * Stores the picture behind the address as the photo for fileID, scaled down to 1024 pixels.
     */
    @Override
    public boolean saveImageUri(Uri imageUri, long fileID) {
        Context context = context();
        return context != null && saveBitmap(PhotoHelper.decodeSampledBitmap(1024, 1024, context, imageUri), fileID);
    }

    @Override
    public byte[] readImageBytes(Uri imageUri) {
        Context context = context();
        return context == null ? new byte[0] : CameraGalleryImageFetcher.readContentBytes(imageUri.toString(), context);
    }
}
