/*
 * Downloads files by reference into a hidden ".DL_IMAGES" folder under the app's private files
 * directory and reports results on the event bus. The same folder name is used in three places: to
 * create the directory, to tell the loader where to save, and to build local paths. A success
 * whose file is on disk is posted as an ImageSource with a "file:" URI. Failures post an
 * ErrorMessage, and so does completion.
 */
package com.taldeza.va.ofe.history.imagedownload;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.base.events.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageDownloader implements FileStorage.FileDownloadListener {
    private FileStorage loader;
    private EventBus view;
    private List<String> pending = new ArrayList<>();
    private int callCount = 0;
    private Context context;

    public ImageDownloader(Context context, FileStorage loader, EventBus view) {
        this.loader = loader;
        this.view = view;
        this.context = context;

        pending.clear();
    }

    private void ensureDirectory(){
        // The folder name must match the one passed to the loader and the one used in imagePath,
        // or saved files would not be found.
        File dir = new File(context.getFilesDir(), ".DL_IMAGES");
        if(!dir.exists()){
            dir.mkdirs();
        }
    }


    /**
     * The directory is created first so that the loader has a destination folder.
     */
    public void download(int fileRef){
        ensureDirectory();
            loader.downloadFileByReference(fileRef, ".DL_IMAGES", this);
    }

    /**
     * Example: for "a.jpg" this gives "<filesDir>/.DL_IMAGES/a.jpg".
     */
    public String imagePath(String url){
        StringBuilder builder = new StringBuilder();
        builder.append(context.getFilesDir());
        builder.append(File.separator);
        builder.append(".DL_IMAGES");
        builder.append(File.separator);
        builder.append(url);
        return  builder.toString();
    }

    /**
     * Starts a new run of count downloads.
     */
    public void setImageCount(int count) {
        // Resets the success counter and the pending list so that the next batch starts from zero.
        callCount = 0;
        pending.clear();
    }

    public boolean isCached(String url){
        File file = new File(imagePath(url));
        if(file.exists()){
            return true;
        }
        return false;
    }
    @Override
    public void onSuccess(String imagePath) {
        // Every success is counted, even one whose file then turns out not to exist.
        callCount++;
            // The name received is resolved inside the download folder, and nothing is posted
            // unless that file exists.
            if (isCached(imagePath)) {
                String path = imagePath(imagePath);
                view.post(new ImageSource("file:"+path));
            }
    }

    @Override
    public void onFailure(String error) {
        view.post(new ErrorMessage(error));
    }

    @Override
    public void onComplete() {
        // Completion posts an ErrorMessage built from the download-failed string resource.
        view.post(new ErrorMessage(context.getString(R.string.download_failed_message)));
    }

    public void onProgress(int progress) {

    }
}
