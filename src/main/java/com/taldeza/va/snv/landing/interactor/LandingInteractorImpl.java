/*
 * Implements the landing contract by combining two sources: reload delegates to the
 * PointsInteractor, while getHealthActions reads straight from the LandingRepository. The two
 * calls share no state here, so getHealthActions returns whatever the repository currently holds.
 */
package com.taldeza.va.snv.landing.interactor;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.snv.landing.repository.LandingRepository;
import com.taldeza.va.snv.landing.remote.PointsInteractor;
import com.taldeza.va.snv.model.ConfirmItem;

import java.util.List;

public class LandingInteractorImpl implements LandingInteractor {
    private LandingRepository repository;
    /**
     * Holds the PointsInteractor passed in as the first constructor argument, despite the field
     * name.
     */
    private PointsInteractor presenter;
    private ItemListProvider session;

    public LandingInteractorImpl(PointsInteractor pointsInteractor,
                                 LandingRepository repository,
                                 ItemListProvider session) {
        this.presenter = pointsInteractor;
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void reload() {
        // Only asks the points source to fetch; nothing is returned or cached here.
        presenter.fetch();
    }

    // Returns null when the repository has no items.
    @Override
    public List<ConfirmItem> getHealthActions() {
        List<ConfirmItem> result = repository.getLandingItems();
        // An empty list is treated like null, so callers need only one check.
        if (result != null && !result.isEmpty()) {
            return result;
        }
        return null;
    }
}
