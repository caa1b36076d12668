package com.taldeza.va.search;

import com.taldeza.va.base.utils.FileUtils;

import java.io.IOException;

public class SearchResultsActivity extends SearchResultsBaseActivity {
    @Override
    protected void loadHelpContent() {
        loadContent();
    }
    
    @Override
    protected String wrapInTemplate(String question) {
        String html = question;
        try {
            // The RTL template is used if either the stored preference or the locale holder
            // reports ar_SA. Otherwise the default template is used.
            String templateName = "ar_SA".equals(appPreferences.getLocaleTag()) || "ar_SA".equals(localeHolder.getLocale()) ? "template_rtl.html" : "template.html";
            String template = FileUtils.readStream(getAssets().open(templateName));
            html = template.replace("CONTENT_CONTENT_CONTENT", question);
        } catch (IOException e) {
        }
        return html;
    }
}
