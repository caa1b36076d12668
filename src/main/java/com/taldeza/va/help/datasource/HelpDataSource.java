/*
 * Stores help FAQs and search results, each saved from a server response and read back as FaqItem
 * lists, optionally limited.
 */
package com.taldeza.va.help.datasource;

import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.help.model.FaqResponse;

import java.util.List;

public interface HelpDataSource {
    List<FaqItem> getFaqsWithLimit(int limit);

    void saveFaqs(FaqResponse faqResponse);

    List<FaqItem> getAllFaqs();

    List<FaqItem> getSearchResultsWithLimit(int limit);

    void saveSearchResults(com.taldeza.va.search.FaqResponse response);
}
