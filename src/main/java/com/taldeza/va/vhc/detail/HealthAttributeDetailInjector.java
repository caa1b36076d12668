/*
 * Static helpers that assign the detail activity's two injected fields directly, which works only
 * because those fields are package-visible in this package.
 */
package com.taldeza.va.vhc.detail;

import com.taldeza.va.vhc.data.VhcSummaryTexts;

public final class HealthAttributeDetailInjector {
    public static void injectPresenter(HealthAttributeDetailActivity instance, HealthAttributeDetailContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectFormatter(HealthAttributeDetailActivity instance, VhcSummaryTexts formatter) {
        instance.formatter = formatter;
    }
}
