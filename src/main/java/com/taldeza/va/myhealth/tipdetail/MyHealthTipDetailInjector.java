/*
 * Static setters that write MyHealthTipDetailActivity's view and appConfigRepository fields
 * directly, which requires those fields to be reachable from this package.
 */
package com.taldeza.va.myhealth.tipdetail;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class MyHealthTipDetailInjector {

    public static void setView(MyHealthTipDetailActivity myHealthTipDetailActivity, MyHealthTipDetailView view) {
        myHealthTipDetailActivity.view = view;
    }

    public static void setAppConfigRepository(MyHealthTipDetailActivity myMyHealthTipDetailActivity, AppConfigRepository appConfigRepository) {
        myMyHealthTipDetailActivity.appConfigRepository = appConfigRepository;
    }
}
