/*
 * Keeps help FAQs and search results in the DataStore and converts them back into FaqItem lists
 * for callers. Each save first removes every stored row of that model. It then hands the response
 * items to a ResponseParser, which converts each item to a model and saves it, so the store holds
 * only the latest response. Reads run a Realm query, capped when the limit is positive, and map
 * each row to a new FaqItem.
 */
package com.taldeza.va.help.datasource;

import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.HelpLink;
import com.taldeza.va.devicedata.SearchResult;
import com.taldeza.va.help.model.FaqResponse;
import com.taldeza.va.networking.parsing.ResponseParser;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class RealmHelpDataSource implements HelpDataSource {
    private final DataStore database;
    private final ResponseParser parser;

    public RealmHelpDataSource(DataStore database) {
        this.database = database;
        // The parser writes into the same store that this class reads from and clears.
        this.parser = new ResponseParser(database);
    }

    private boolean saveSearchItems(List<com.taldeza.va.search.FaqResponse.FaqItem> source) {
        // Each search item becomes a SearchResult through the SearchResult constructor that takes
        // that item.
        return saveItems(source, SearchResult::new);
    }

    private boolean saveFaqItems(List<FaqResponse.FaqItem> source) {
        // A FAQ item's question and answer are copied into a FaqItem, which the HelpLink model
        // then wraps.
        return saveItems(source, item -> new HelpLink(new FaqItem(item.question, item.answer)));
    }

    private <T extends DataModel, U> boolean saveItems(List<U> source, ResponseParser.ItemConverter<T, U> itemConverter) {
        // Both kinds share this path: the converter decides which model type each source item
        // becomes before the parser saves it.
        return parser.parseAndSave(source, itemConverter);
    }

    // A positive limit restricts the number of returned items; otherwise all are returned.
    @Override
    public List<FaqItem> getFaqsWithLimit(int limit) {
        if (limit > 0) {
            return database.getModelsMapped(HelpLink.class,
                    query -> {
                        // With a limit of 3 and ten stored rows, the query yields three rows in
                        // Realm's result order.
                        query.limit(limit);
                        return query.findAll();
                    },
                    source -> {
                        List<FaqItem> resultList = new ArrayList<>();
                        for (HelpLink item : source) {
                            resultList.add(new FaqItem(item));
                        }
                        return resultList;
                    });
        }
        return database.getModelsMapped(HelpLink.class,
                RealmQuery::findAll,
                source -> {
                    List<FaqItem> resultList = new ArrayList<>();
                    for (HelpLink item : source) {
                        resultList.add(new FaqItem(item));
                    }
                    return resultList;
                });

    }

    @Override
    public void saveFaqs(FaqResponse faqResponse) {
        // Clearing first means FAQs absent from the new response are dropped rather than merged.
        database.removeAll(HelpLink.class);
        saveFaqItems(faqResponse.faqs);
    }

    @Override
    public List<FaqItem> getAllFaqs() {
        // Unlike getFaqsWithLimit, no query is built here; getAllModelsMapped loads every HelpLink
        // row.
        return database.getAllModelsMapped(HelpLink.class,
                source -> {
                    List<FaqItem> resultList = new ArrayList<>();
                    for (HelpLink item : source) {
                        resultList.add(new FaqItem(item));
                    }
                    return resultList;
                });
    }

    @Override
    public List<FaqItem> getSearchResultsWithLimit(int limit) {
        // The limit rule matches getFaqsWithLimit: zero or a negative value returns every
        // SearchResult row.
        if (limit > 0) {
            return database.getModelsMapped(SearchResult.class,
                    query -> {
                        query.limit(limit);
                        return query.findAll();
                    },
                    source -> {
                        List<FaqItem> resultList = new ArrayList<>();
                        for (SearchResult item : source) {
                            resultList.add(new FaqItem(item.getQuestion(), item.getAnswer()));
                        }
                        return resultList;
                    });
        }
        return database.getModelsMapped(SearchResult.class,
                RealmQuery::findAll,
                source -> {
                    List<FaqItem> resultList = new ArrayList<>();
                    for (SearchResult item : source) {
                        resultList.add(new FaqItem(item.getQuestion(), item.getAnswer()));
                    }
                    return resultList;
                });
    }

    @Override
    public void saveSearchResults(com.taldeza.va.search.FaqResponse response) {
        // The stored search results are replaced, not merged, as saveFaqs does for FAQs.
        database.removeAll(SearchResult.class);
        saveSearchItems(response.faqs);
    }
}
