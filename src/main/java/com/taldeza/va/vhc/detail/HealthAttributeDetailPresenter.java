/*
 * Presenter for the attribute detail screen that reads the chosen group's measures and name from
 * the repository and the date window from the date provider. setAttributeGroupType and attachView
 * must both run before init, because init reads the stored type and calls the view.
 */
package com.taldeza.va.vhc.detail;

import com.taldeza.va.DateProvider;
import com.taldeza.va.vhc.measure.MeasureDisplay;
import com.taldeza.va.vhc.measure.MeasureRepository;

import java.util.List;

public class HealthAttributeDetailPresenter implements HealthAttributeDetailContract {
    private final MeasureRepository repository;
    private final DateProvider dateProvider;
    /**
     * Zero until setAttributeGroupType is called, which the activity does with the value from its
     * launch intent.
     */
    private int attributeGroupType;
    private HealthAttributeDetailContract.HealthAttributeDetailView view;

    public HealthAttributeDetailPresenter(MeasureRepository repository, DateProvider dateProvider) {
        this.repository = repository;
        this.dateProvider = dateProvider;
    }

    @Override
    public void init(boolean isRefresh) {
        List<MeasureDisplay> displays = repository.getDisplays(attributeGroupType);
        String groupName = repository.getGroupName(attributeGroupType);
        // The title is shown first, and the same name is passed again with the list so rows can
        // hide titles equal to it.
        view.showTitle(groupName);
        view.showAttributes(displays, dateProvider.getFromDate(), dateProvider.getToDate(), groupName);
    }

    @Override
    public void setAttributeGroupType(int attributeGroupType) {
        this.attributeGroupType = attributeGroupType;
    }

    @Override
    public void attachView(HealthAttributeDetailContract.HealthAttributeDetailView view) {
        this.view = view;
    }

    @Override
    public void pause(boolean isVisible) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
