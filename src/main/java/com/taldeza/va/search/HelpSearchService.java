/*
 * Contract for fetching one FAQ's details by id and locale and for reading the stored help items.
 */
package com.taldeza.va.search;

import com.taldeza.va.attachments.FaqItem;

import java.util.List;

public interface HelpSearchService {
    void loadDetails(String faqId, String locale);

    List<FaqItem> getHelpItems(int selectedIndex);
}
