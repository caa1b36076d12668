/*
 * Loads event category names from OFEService, sorts them ignoring case and hands them to the
 * attached view each time init runs. attachView must come first, because init and start both call
 * the view.
 */
package com.taldeza.va.ofe.claimpoints.search;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.data.eventtype.EventCategory;
import com.taldeza.va.ofe.domain.OFEService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchEventTypePresenterImpl<UI extends SearchEventTypePresenter.SearchEventTypeView> extends AbstractPresenter<UI> implements SearchEventTypePresenter<UI> {

    private OFEService repository;
    /**
     * Reused across loads and given to the view by reference, so the view's filtering can change
     * it; loadEventTypes clears it first.
     */
    private List<String> eventTypeNames = new ArrayList<>();

    public SearchEventTypePresenterImpl(OFEService repository) {
        this.repository = repository;
    }

    private void loadEventTypes() {
        eventTypeNames.clear();
        List<EventCategory> eventCategories = repository.getEventList();
        for (EventCategory eventCategory : eventCategories) {
            eventTypeNames.add(eventCategory.getName());
        }
        sortEventTypeAlphabetically();
    }

    private void sortEventTypeAlphabetically() {
        // Example: "cycling", "Boxing", "aerobics" become "aerobics", "Boxing", "cycling", where a
        // case-sensitive sort would put "Boxing" first.
        Collections.sort(eventTypeNames, String::compareToIgnoreCase);
    }

    private void showEventTypesInView() {
        view.showEventTypes(eventTypeNames);
    }

    @Override
    public void init(boolean firstTimeVisible) {
        super.init(firstTimeVisible);
        // Loading must finish before showing, since the view receives the list itself.
        loadEventTypes();
        showEventTypesInView();
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
    }

    @Override
    public void start() {
        super.start();
        // Called on every appearance, after the names were shown in init.
        view.showEmptyState();
    }

    @Override
    public void pause(boolean playServicesAvailable) {
        super.pause(playServicesAvailable);
    }

    @Override
    public void attachView(UI view) {
        // Stores the view that init and start call.
        this.view = view;
    }
}
