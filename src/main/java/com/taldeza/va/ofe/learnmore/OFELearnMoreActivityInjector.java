/*
 * Assigns the LocalizedStrings dependency straight into the activity's package-visible content
 * field.
 */
package com.taldeza.va.ofe.learnmore;

import com.taldeza.va.text.LocalizedStrings;

public final class OFELearnMoreActivityInjector {
    public static void injectContent(OFELearnMoreActivity target, LocalizedStrings content) {
        target.content = content;
    }
}
