/*
 * Static setters that write the package-private presenter and navigator fields of a screen from
 * outside it.
 */
package com.taldeza.va.mwb;

import com.taldeza.va.base.events.EventBus;

public final class MWBActivityInjector {
    public static void setPresenter(MWBBaseActivity activity, MWBPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setNavigator(MWBBaseActivity activity, EventBus navigator) {
        activity.navigator = navigator;
    }
}
