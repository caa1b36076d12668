/*
 * Concrete help-details screen. Loading content starts the injected presenter, and answer HTML is
 * wrapped in the right-to-left asset template when either the user preference or the app's current
 * locale is ar_SA, otherwise in the standard template.
 */
package com.taldeza.va.search;

import com.taldeza.va.base.utils.FileUtils;

import java.io.IOException;

public class SearchResultsActivity extends SearchResultsBaseActivity {
    @Override
    protected void loadHelpContent() {
        createPresenter().start();
    }
    
    @Override
    protected String wrapInTemplate(String question) {
        String html = question;
        try {
            String templateName = "ar_SA".equals(userPreferences.getLocaleTag()) || "ar_SA".equals(appDependencies.getCurrentLocaleName()) ? "template_rtl.html" : "template.html";
            String template = FileUtils.readStream(getAssets().open(templateName));
            // If the asset cannot be opened or read, the IOException is swallowed and the
            // unwrapped HTML is returned.
            html = template.replace("CONTENT_CONTENT_CONTENT", question);
        } catch (IOException e) {
        }
        return html;
    }
}
