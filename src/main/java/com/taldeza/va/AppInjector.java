/*
 * Assigns collaborators straight into TaldeZaApplication fields; each call replaces whatever value
 * that field held before.
 */
package com.taldeza.va;

import com.taldeza.va.support.CacheCleaner;

public final class AppInjector {




    public static void injectDatabaseManager(TaldeZaApplication application, CacheCleaner cacheCleaner) {
        application.databaseManager = cacheCleaner;
    }
    public static void injectLifeCycleListener(TaldeZaApplication application, TaldeZaLifeCycleListener cacheCleaner) {
        application.lifeCycleListener = cacheCleaner;
    }



}
