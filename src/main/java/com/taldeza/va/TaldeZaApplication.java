/*
 * Boots the process and owns its dependency graph. onCreate initializes several libraries, builds
 * the Dagger component, injects this class, attaches the injected lifecycle listener to the
 * process lifecycle and hands the component to AppInitializer. A second AppComponent is built from
 * that component and published through a static setter. The reset and wipe paths clear stored
 * content through the injected CacheCleaner, delete most entries under the app data directory and
 * request garbage collection. Restart also rebuilds the component.
 */
package com.taldeza.va;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.github.ajalt.reprint.core.Reprint;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.di.ApplicationModules;
import com.taldeza.va.di.DaggerApplicationComponent;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.CacheCleaner;

import com.jakewharton.threetenabp.AndroidThreeTen;

import io.realm.Realm;

import java.io.File;

import javax.inject.Inject;

public class TaldeZaApplication extends Application {

    /**
     * Null until buildAppComponent runs, and getAppComponent returns it as is, so other classes
     * can inject from it only after onCreate.
     */
    private ApplicationComponent appComponent;
    /**
     * Filled by injectTaldeZaApplication in buildAppComponent, and registerLifecycleObserver reads
     * it, so the component must be built first.
     */
    @Inject
    TaldeZaLifeCycleListener lifeCycleListener;
    private LifecycleOwner lifecycleOwner;

    @Inject
    CacheCleaner databaseManager;

    /**
     * The null check makes the reset paths do nothing to stored content when injection has not
     * happened. wipeApplication passes true, which reaches clearCachesAndSession, and
     * clearDatabase passes false, which reaches clearAll.
     */
    private void deleteDatabaseContent(boolean deleteAll) {
        if (databaseManager != null) {
            AppLog.logError("Vitality", "Deleting database content");
            if (deleteAll) {
                databaseManager.clearCachesAndSession();
            } else {
                databaseManager.clearAll();
            }
        }
    }


    public static boolean isDebugBuild() {
        isTestMode();
        return false;
    }

    public static boolean isDebug() {
        return isDebugBuild();
    }

    public static boolean isTestMode() {
        return false;
    }

    private void initialize() {
        // Must come before initAppComponent, because registerLifecycleObserver passes this owner
        // to the listener, and a null owner would make attachLifecycleOwner fail on getLifecycle.
        lifecycleOwner = ProcessLifecycleOwner.get();
        AndroidThreeTen.init(this);
        Realm.init(this);
        Reprint.initialize(this);

        initAppComponent();

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        // Runs last, so it gets the component that has already been built and injected into this
        // class.
        AppInitializer.initialize(this, appComponent.getAppComponent());
    }

    private void registerLifecycleObserver() {
        lifeCycleListener.attachLifecycleOwner(lifecycleOwner);
    }

    public void clearDatabase() {
        deleteDatabaseContent(false);
    }

    /**
     * Delete all application files and folders except for those in lib, shared_prefs and no_backup.
     */
    void clearAppData() {
        File cacheDirectory = getCacheDir();
        // The cache directory's parent is the app data directory, so the cache directory itself is
        // among the entries deleted.
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib") && !fileName.equals("shared_prefs") && !fileName.equals("no_backup")) {
                    File childFile = new File(applicationDirectory, fileName);
                    deleteRecursively(childFile);
                }
            }
        }
    }

    /**
     * Works depth first, deleting children before their directory, because File.delete fails on a
     * non-empty directory. It returns false at the first failed child and leaves later siblings in
     * place. For a directory a that holds a file b, b is deleted and then a. clearAppData ignores
     * the result.
     */
    boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int index = 0; index < children.length; index++) {
                boolean success = deleteRecursively(new File(file, children[index]));
                if (!success) {
                    return false;
                }
            }
        }

        return file != null && file.delete();
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    public void initAppComponent() {
        buildAppComponent(new ApplicationModules(this));
        registerLifecycleObserver();
    }

    /**
     * Order matters here. The component is built, the static AppComponent is built from it, and
     * then this class is injected. Only after that does initAppComponent register the lifecycle
     * observer. Each call replaces both the field and the static instance.
     */
    public void buildAppComponent(ApplicationModules modules) {
        DaggerApplicationComponent.Builder appComponentBuilder = DaggerApplicationComponent.builder();
        appComponentBuilder.setViewModule(modules.activityModule);
        appComponentBuilder.setDataModule(modules.launchModule);
        appComponentBuilder.setAppModule(modules.module);
        appComponentBuilder.setRepositoryModule(modules.rewardsModule);
        appComponent = appComponentBuilder.build();

        com.taldeza.va.AppComponent.Builder appBuilder = new com.taldeza.va.AppComponent.Builder();
        appBuilder.setBaseComponent(appComponent.getBaseDependency());
        appBuilder.setPreferences(appComponent.getAppComponent());
        AppComponent.setInstance(appBuilder.build());
        appComponent.injectTaldeZaApplication(this);
        modules.activityModule.setAppComponent(appComponent.getAppComponent());
    }

    public void resetApplication() {
        clearDatabase();
        clearAppData();
        forceGarbageCollection();
    }

    public void wipeApplication() {
        deleteDatabaseContent(true);
        clearAppData();
        forceGarbageCollection();
    }

    /**
     * These calls are requests to the runtime, and none of them guarantees that memory is freed
     * before it returns.
     */
    void forceGarbageCollection() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Clears data first, then rebuilds and re-injects the component. attachLifecycleOwner detaches
     * the listener from any owner it already had before adding it again.
     */
    public void restartApplication() {
        resetApplication();
        initAppComponent();
    }

    /**
     * The null check covers calls made before injection has filled the field.
     */
    public void updateAppConfig(AppConfig appConfig) {
        if (lifeCycleListener != null) {
            lifeCycleListener.setAppConfig(appConfig);
        }
    }

    @Override
    public void onCreate() {
        // The callback runs before super.onCreate and before any initialization in this class.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate();
        initialize();
    }
}
