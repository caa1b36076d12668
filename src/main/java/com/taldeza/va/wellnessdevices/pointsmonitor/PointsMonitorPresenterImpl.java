/*
 * Thin presenter that forwards item requests to the PointsItemSource and hands the view a single
 * PointsFormatter instance. attachView only stores the view, and the load and visibility callbacks
 * do nothing. Cancellation goes to the MainThreadExecutor given at construction.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.pointsmonitor.model.PointsSummaryItem;

import java.util.List;

public class PointsMonitorPresenterImpl implements PointsMonitorPresenter{

    private PointsMonitorPresenter.PointsMonitorView view;
    private final PointsItemSource itemSource;
    private MainThreadExecutor cancelable;
    private final PointsFormatter formatter;

    public PointsMonitorPresenterImpl(PointsItemSource itemSource, EventBus workOnMainEventBus, MainThreadExecutor cancelable, PointsFormatter formatter) {
        this.itemSource = itemSource;
        this.cancelable = cancelable;
        this.formatter = formatter;
    }

    @Override
    public List<PointsSummaryItem> getPointsItems(int baseKey) {
        return itemSource.getPointsItems(baseKey);
    }

    public void onLoadStarted() {

    }

    public void onLoadComplete() {

    }

    @Override
    public void attachView(PointsMonitorView view) {
        this.view = view;
    }

    @Override
    public PointsFormatter getFormatter() {
        return formatter;
    }

    /**
     * fromUser does not change behaviour; every request cancels the executor.
     */
    public void onCancelRequested(boolean fromUser) {
        cancelable.cancel();
    }

    public void onVisibilityChanged(boolean visible) {

    }
}
