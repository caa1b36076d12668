/*
 * Presenter for the history details screen that stores the view passed to attachView. DetailsView
 * declares no methods, so the activity serves only as a type for attaching.
 */
package com.taldeza.va.activerewards.history.detailedscreen;

import com.taldeza.va.base.Presenter;

public class HistoryDetailsPresenter implements Presenter<HistoryDetailsPresenter.DetailsView> {

    private DetailsView view;

    @Override
    public void attachView(DetailsView view) {
        this.view = view;
    }

    public void setLoadingVisible(boolean loadingVisible) {

    }

    public void showEmptyState() {

    }

    public void showError() {

    }

    public void setRefreshing(boolean refreshing) {

    }

    public interface DetailsView {
    }
}
