/*
 * Reads stored help FAQs, in full or limited, and starts a FAQ request by tag whose outcome is one
 * of HelpRequestResult.
 */
package com.taldeza.va.help.interactor;

import com.taldeza.va.attachments.FaqItem;

import java.util.List;

public interface HelpInteractor {

    List<FaqItem> getHelpItems(int limit);

    List<FaqItem> getAllHelpItems();

    boolean requestFaqsByTag(String tag);

    enum HelpRequestResult {
        NONE,
        CONNECTION_ERROR,
        GENERIC_ERROR,
        SUCCESSFUL,
    }
}
