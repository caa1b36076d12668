/*
 * Builds and sends the points request for the landing screen, then publishes the outcome on the
 * event bus. fetch builds a PointsRequest from the first entry of the ItemListProvider's list and
 * enqueues the Retrofit call through the RequestExecutor, with this object as the callback. The
 * executor then reports back through one of the four ResponseCallback methods. A success hands the
 * response to the repository and posts a RefreshEvent, while each failure posts a
 * PointsResultEvent with an error result. membershipId is shared state: getCategories writes it
 * and buildRequest reads it.
 */
package com.taldeza.va.snv.landing.remote;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.attachments.ActivitySection;
import com.taldeza.va.attachments.HomeSectionList;
import com.taldeza.va.attachments.ProgressValue;
import com.taldeza.va.attachments.Section;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.snv.landing.presenter.PointsResultEvent;
import com.taldeza.va.snv.landing.presenter.RefreshEvent;
import com.taldeza.va.snv.landing.interactor.GetPotentialPointsAndEventsCompletedPointsResult;
import com.taldeza.va.snv.landing.repository.LandingRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PointsInteractor implements ResponseCallback<PointsResponse> {
    /**
     * Stays null until a non-empty store is read; after that it keeps the last id found, even if a
     * later read comes back empty.
     */
    private Long membershipId = null;

    private Call<PointsResponse> call;
    private RequestExecutor presenter;
    private PointsApi api;
    private LandingRepository repository;
    private EventBus bus;
    private BearerAuthorization session;
    private UserProfileStore profile;
    private ItemListProvider store;

    public PointsInteractor(
            RequestExecutor presenter,
            PointsApi api,
            LandingRepository repository,
            EventBus bus,
            BearerAuthorization session,
            UserProfileStore profile,
            ItemListProvider store) {

        this.presenter = presenter;
        this.api = api;
        this.repository = repository;
        this.bus = bus;
        this.session = session;
        this.profile = profile;
        this.store = store;
    }

    /**
     * Returns the distinct limits of items whose value is 1, in the order first seen. Example:
     * items (value 1, limit 7), (value 1, limit 7) and (value 0, limit 9) give [7].
     */
    private List<Integer> collectTypeKeys() {
        List<Integer> results = new ArrayList<>();

        for (HomeSectionList category : getCategories()) {
            if (category.sections != null) {
                for (Section section : category.sections) {
                    // only sections at positions 34 and 35 contribute type keys
                    if (section.getPosition() == 34 || section.getPosition() == 35) {
                        if (section.getItems() != null) {
                            for (ProgressValue item : section.getItems()) {
                                if (item.getValue() == 1 && !results.contains(item.getLimit())) {
                                    results.add(item.getLimit());
                                }
                            }
                        }
                    }
                }
            }
        }

        return results;
    }

    // Also records the membership id of the first entry for the request.
    private List<HomeSectionList> getCategories() {
        List<ActivitySection> activities = store.getItems();

        if (activities != null && !activities.isEmpty() && activities.get(0).items != null) {
            membershipId = activities.get(0).sectionId;
            return activities.get(0).items;
        }

        return new ArrayList<>();
    }

    /**
     * collectTypeKeys must run before the constructor call, because it sets membershipId as a side
     * effect. With an empty store the array is empty and the id is whatever was recorded before.
     */
    protected PointsRequest buildRequest() {
        List<Integer> items = collectTypeKeys();
        Integer[] typeKeys = new Integer[items.size()];

        for (int i = 0; i < items.size(); i++) {
            typeKeys[i] = items.get(i);
        }

        return new PointsRequest(typeKeys, membershipId);
    }

    public void fetch() {
        // The call is kept in a field, and the header, policy id and party id are read fresh on
        // each fetch.
        this.call = api.fetchPoints(session.getBearerHeader(), profile.getPolicyId(), profile.getCurrentPartyId(), buildRequest());
        presenter.enqueue(call, this);
    }

    @Override
    public void onSuccess(PointsResponse result) {
        repository.hasEventTypes(result);
        // The RefreshEvent carries the same response object that was just passed to the
        // repository.
        bus.post(new RefreshEvent(result));
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure is reported as CONNECTION_ERROR, which is distinct from the
        // GENERIC_ERROR posted by the other two failure paths.
        bus.post(new PointsResultEvent(GetPotentialPointsAndEventsCompletedPointsResult.CONNECTION_ERROR));
    }

    @Override
    public void onError(Exception e) {
        bus.post(new PointsResultEvent(GetPotentialPointsAndEventsCompletedPointsResult.GENERIC_ERROR));
    }

    @Override
    public void onServerError(String serverMessage, int statusCode) {
        // The server message and status code are not passed on, so subscribers only see
        // GENERIC_ERROR.
        bus.post(new PointsResultEvent(GetPotentialPointsAndEventsCompletedPointsResult.GENERIC_ERROR));
    }

}
