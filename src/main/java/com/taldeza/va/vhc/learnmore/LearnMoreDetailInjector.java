/*
 * Static setters that write the detail activity's package-private content and profile fields,
 * which is why this class shares that activity's package.
 */
package com.taldeza.va.vhc.learnmore;

import com.taldeza.va.SessionManager;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

public final class LearnMoreDetailInjector {
    public static void setContent(LearnMoreDetailActivity instance, VhcSummaryTexts content) {
        instance.content = content;
    }

    public static void setProfile(LearnMoreDetailActivity instance, SessionManager profile) {
        instance.profile = profile;
    }
}
