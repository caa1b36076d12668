/*
 * Static helper that hands a ready HealthActionListPresenter to a HealthActionsActivity by setting
 * its presenter field.
 */
package com.taldeza.va.snv.landing.healthactions;

import com.taldeza.va.snv.landing.presenter.HealthActionListPresenter;

public final class HealthActionsActivityInjector {
    public static void injectPresenter(HealthActionsActivity activity, HealthActionListPresenter presenter){
        activity.presenter = presenter;
    }
}
