/*
 * Keeps the points history in the local data store and builds the ordered category list.
 * processResponse replaces the stored accounts and entries with those from a response, saved
 * through ResponseParser. getEntries reads the linked keys of feature links that match a fixed
 * type key and feature type, and titles each key through the PointsTitleProvider. It then orders
 * them with codes 4, 5 and 6 first, then 3, then the rest. findEntry reads one cached entry back
 * as ActivityDetails.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.attachments.ResponseCode;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.FeatureLink;
import com.taldeza.va.devicedata.PointsAccount;
import com.taldeza.va.devicedata.PointsEntryCache;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;
import com.taldeza.va.networking.parsing.ResponseParser;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PointsMonitorInteractor implements PointsEntryListProvider, PointsEntryLookup {
    protected DataStore dataStore;
    protected PointsTitleProvider titleProvider;
    private final ResponseParser responseParser;

    public PointsMonitorInteractor(DataStore dataStore, PointsTitleProvider titleProvider) {
        this.dataStore = dataStore;
        this.titleProvider = titleProvider;
        this.responseParser = new ResponseParser(dataStore);
    }

    private String getCategoryTitle(int categoryId) {
        return titleProvider.getTitle(categoryId);
    }

    private boolean addPointsEntries(PointsHistoryServiceResponse response) {
        List<PointsHistoryServiceResponse.PointsAccount> accounts = response.pointsAccounts;
        // With no accounts list nothing is saved and the result is false, but processResponse
        // ignores that result.
        if (accounts == null) return false;
        for (PointsHistoryServiceResponse.PointsAccount accnt : accounts) {
            // Entries are saved account by account, so entries from all accounts end up stored
            // together as PointsEntryCache.
            responseParser.saveAll(accnt.pointsEntries, PointsEntryCache::new);

        }
        return true;
    }

    private boolean addPointsAccounts(PointsHistoryServiceResponse response) {
        return responseParser.saveAll(response.pointsAccounts, PointsAccount::new);
    }

    private void clearPointsTypes() {
        dataStore.removeAll(PointsAccount.class);
        dataStore.removeAll(PointsEntryCache.class);
    }

    @Override
    public ActivityDetails findEntry(String id) {
        // Returns the first PointsEntryCache whose id field equals the given id, mapped to
        // ActivityDetails through its constructor.
        return dataStore.findFirst(PointsEntryCache.class, ActivityDetails::new, "id", id);
    }

    @Override
    public List<ResponseCode> getEntries() {
        List<Integer> ids = dataStore.queryAndMap(
                FeatureLink.class,
                (RealmQuery<FeatureLink> query) -> {
                    // Both conditions must hold, because consecutive equalTo calls on a RealmQuery
                    // are joined by AND.
                    query.equalTo("typeKey", 3);
                    query.equalTo("productFeature.featureType", 19);
                    return query.findAll();
                },
                (List<FeatureLink> links) -> {
                    List<Integer> codes = new ArrayList<>();
                    for (FeatureLink link : links) codes.add(link.getLinkedKey());
                    return codes;
                });
        List<ResponseCode> responseCodes = new ArrayList<>();
        for (int id : ids) {
            // Each linked key is paired with the title the provider gives for that key.
            responseCodes.add(new ResponseCode(id, getCategoryTitle(id)));
        }
        sortEntries(responseCodes);
        return responseCodes;
    }

    /**
     * Runs the full query, titling and sort of getEntries again, so the ids come back in display
     * order.
     */
    protected List<Integer> getEntryIds() {
        ArrayList<Integer> result = new ArrayList<>();
        for (ResponseCode entry : getEntries())
            result.add(entry.getCode());
        return result;
    }

    boolean hasPointsEntries() {
        return dataStore.hasAny(PointsEntryCache.class);
    }

    boolean processResponse(PointsHistoryServiceResponse body) {
        // Clearing first means stored data reflects only the latest response. Accounts are saved
        // before entries, and true is returned whatever the save steps report.
        clearPointsTypes();
        addPointsAccounts(body);
        addPointsEntries(body);

        return true;
    }

    private void sortEntries(List<ResponseCode> responseCodes) {
        // Titles are compared with String.compareTo, which orders by character code, so upper case
        // sorts before lower case and the order does not follow locale rules.
        Collections.sort(responseCodes, (lhs, rhs) ->
                lhs.getMessage().compareTo(rhs.getMessage()));

        // Under the Japanese locale the first two items swap before grouping. With fewer than two
        // entries there is nothing to swap.
        if (Locale.getDefault().equals(Locale.JAPAN) && responseCodes.size() >= 2) {
            ResponseCode bonus = responseCodes.get(0);
            responseCodes.set(0, responseCodes.get(1));
            responseCodes.set(1, bonus);
        }

        // Grouping keeps each group's order from the steps above. For example, codes 8, 5, 1 and 3
        // sorted by title as [8, 5, 1, 3] become [5, 3, 8, 1]. The swap above changes the final
        // order only when the two swapped items land in the same group.
        ArrayList<ResponseCode> highlighted = new ArrayList<>();
        ArrayList<ResponseCode> bonusPoints = new ArrayList<>();
        ArrayList<ResponseCode> rest = new ArrayList<>();
        for (ResponseCode responseCode : responseCodes) {
            switch (responseCode.getCode()) {
                case 4:
                case 5:
                case 6:
                    highlighted.add(responseCode);
                    break;
                case 3:
                    bonusPoints.add(responseCode);
                    break;
                default:
                    rest.add(responseCode);
            }
        }
        // The list passed in is refilled in place, so the caller's own list now holds the new
        // order.
        responseCodes.clear();
        responseCodes.addAll(highlighted);
        responseCodes.addAll(bonusPoints);
        responseCodes.addAll(rest);
    }
}
