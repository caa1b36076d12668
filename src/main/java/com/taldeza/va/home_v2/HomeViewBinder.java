/*
 * Static helpers give a HomeV2Fragment its two health-data sync listeners, each passed through a
 * fragment setter rather than written into a field.
 */
package com.taldeza.va.home_v2;

import com.taldeza.va.di2.AutoSyncGoogleFitHandler;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthPresenter;

public final class HomeViewBinder {

    public static void injectSHealthPresenter(HomeV2Fragment view, AutoSyncSHealthPresenter sHealthPresenter) {
        view.setSamsungHealthListener(sHealthPresenter);
    }

    public static void injectGoogleFitHandler(HomeV2Fragment view, AutoSyncGoogleFitHandler googleFitHandler) {
        view.setGoogleFitListener(googleFitHandler);
    }
}
