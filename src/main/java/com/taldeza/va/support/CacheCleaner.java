/*
 * Wipes the app's cached and stored data. clearCaches empties five DataStores, of which the
 * optional one may be absent, and deletes a logo file, the config file and the config-listed files
 * from the app's private files. It then starts Glide cache clearing and deletes the "tawVitality"
 * storage file plus most directories under the app's data directory. clearCachesAndSession does
 * all of that and also clears AppPreferences, while clearAll behaves the same as clearCaches.
 */
package com.taldeza.va.support;

import android.content.Context;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.FileUtils;

import java.io.File;

public class CacheCleaner {
    private final DataStore imageCache;
    private final DataStore networkCache;
    private final DataStore contentCache;
    private final DataStore offlineCache;
    /**
     * May be null; it is the only DataStore that clearCaches checks before clearing.
     */
    private final DataStore optionalCache;
    private final TaldeZaApplication application;

    private final AppPreferences sessionManager;
    private final AppConfigRepository appConfig;

    public CacheCleaner(Context context,
                        DataStore imageCache,
                        DataStore networkCache,
                        DataStore contentCache,
                        DataStore offlineCache,
                        DataStore optionalCache,
                        AppPreferences sessionManager,
                        AppConfigRepository appConfig) {
        this.imageCache = imageCache;
        this.networkCache = networkCache;
        this.contentCache = contentCache;
        this.offlineCache = offlineCache;
        this.optionalCache = optionalCache;
        this.appConfig = appConfig;
        this.sessionManager = sessionManager;
        // The application context must be a TaldeZaApplication, or this cast throws
        // ClassCastException during construction.
        application = (TaldeZaApplication) context.getApplicationContext();
    }

    /**
     * Works depth-first, deleting children before their directory, because File.delete fails on a
     * non-empty directory. It returns false at the first failure without touching the remaining
     * siblings, and returns false for null.
     */
    private boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        return file != null && file.delete();
    }

    private void clearWebViewData(TaldeZaApplication application) {
        FileUtils.deleteRecursively(FileUtils.getStorageFile(application, "tawVitality"));
        deleteAppDataDirectories(application);
    }

    private void deleteConfigFile(TaldeZaApplication application) {
        application.deleteFile(appConfig.getConfigFileName());
    }

    private void deleteListedFiles(TaldeZaApplication application) {
        for (String fileName : appConfig.getListedFileNames()) {
            application.deleteFile(fileName);
        }
    }

    private void deleteLogoFile(TaldeZaApplication application) {
        application.deleteFile("logo.png");
    }

    public void clearAll() {
        clearCaches();
    }

    public void clearCaches() {
        imageCache.clear();
        networkCache.clear();
        contentCache.clear();
        offlineCache.clear();
        if (optionalCache != null) {
            optionalCache.clear();
        }

        // The file deletions run after the stores are cleared. ImageLoader.clearImageCache only
        // posts work to other threads, so Glide's caches may still be clearing when this method
        // returns.
        deleteLogoFile(application);
        deleteConfigFile(application);
        deleteListedFiles(application);
        ImageLoader.clearImageCache(application);
        // Runs last and sweeps the whole data directory, which also takes in the private files
        // directory handled by the deleteFile calls above.
        clearWebViewData(application);
    }

    public void clearCachesAndSession() {
        clearCaches();
        // Session data is cleared only after the caches; clearAll and clearCaches leave it in
        // place.
        sessionManager.clearAll();
    }

    void deleteAppDataDirectories(TaldeZaApplication application) {
        /**
         * Deletes everything in the application's data directory (the parent
         * of the cache directory) except "lib", "shared_prefs" and "no_backup".
         */
        File cacheDir = application.getCacheDir();
        File dataDir = new File(cacheDir.getParent());
        if (dataDir.exists()) {
            for (String subDir : dataDir.list()) {
                if (!subDir.equals("lib")
                        && !subDir.equals("shared_prefs")
                        && !subDir.equals("no_backup")) {
                    // The boolean result is not checked, so one entry that fails to delete does
                    // not stop the loop over the other entries.
                    deleteRecursively(new File(dataDir, subDir));
                }
            }
        }
    }
}
