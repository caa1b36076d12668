package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.vitalitystatus.StatusTextProvider;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;

/**
 * Reads the earning methods from the stored feature points when the screen starts: a category
 * (no header) lists its features, a feature (with header) lists its subfeatures.
 */
public class EarningPointsPresenterImpl extends EarningPointsPresenter {
    public EarningPointsPresenterImpl(EarningPointsSource repository, StatusTextProvider vitalityStatus) {
        super(repository, vitalityStatus);
    }

    @Override
    public void attachView(EarningPointsView view) {
        setListener(view);
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        if (listener == null) {
            return;
        }
        String name = includeHeader ? repository.getIconUrl(featureKey) : repository.getCategoryName(featureKey);
        listener.setTitle(name);
        // An empty header title leaves the screen without a header card.
        HealthActionTitleModel header = includeHeader
                ? new HealthActionTitleModel(listener.getDetailTitle(featureKey), listener.getDetailMessage(featureKey, name, repository.getCategoryLimit(featureKey)))
                : new HealthActionTitleModel("", "");
        listener.showEarningMethods(includeHeader ? repository.getFeaturesFor(featureKey) : repository.getSubfeaturesFor(featureKey), header);
    }
}
