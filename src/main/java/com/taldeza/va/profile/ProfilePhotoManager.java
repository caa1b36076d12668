/*
 * Fetches a profile photo keyed by party id through FileStorage and announces a successful
 * download on the event bus. downloadPhoto registers this manager as the listener. getPhotoPath
 * and hasPhoto only build or check a local path and never contact FileStorage. onFailure and
 * onComplete do nothing.
 */
package com.taldeza.va.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.utilities.photohandler.PhotoCallback;

import java.io.File;

public class ProfilePhotoManager implements FileStorage.FileDownloadListener {
    private Context context;
    private FileStorage photoDownloader;
    private EventBus navigator;
    private PhotoCallback photoHandler;

    public ProfilePhotoManager(Context context, FileStorage photoDownloader, EventBus navigator, PhotoCallback photoHandler) {
        this.context = context;
        this.photoDownloader = photoDownloader;
        this.navigator = navigator;
        this.photoHandler = photoHandler;
    }

    public void downloadPhoto(long partyId) {
        // The remote name takes the same form as the local file name, for example 42_profile.jpg
        // for party 42.
        photoDownloader.downloadProfilePhoto(partyId + "_profile.jpg", this);
    }

    public String getPhotoPath(long partyId) {
        // For party 42 this gives <filesDir>/.PROFILE/Photo/42_profile.jpg.
        return new File(context.getFilesDir(), ".PROFILE"+ File.separator +"Photo"+File.separator+partyId+"_profile.jpg").toString();
    }

    public boolean hasPhoto(long partyId) {
        return new File(getPhotoPath(partyId)).exists();
    }


    @Override
    public void onSuccess(String path) {
        // The downloaded path is not forwarded. Only a ProfilePlaceholder event goes out, on the
        // main thread: the download ends on a worker thread and the listeners draw the photo.
        new Handler(Looper.getMainLooper()).post(() -> navigator.dispatch(new ProfilePlaceholder()));
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onComplete() {

    }


}
