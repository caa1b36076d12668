/*
 * Reads either the stored card or the summary model from the data source when start runs, and
 * pushes the outcome to the attached view. setState has to be called before start, and attachView
 * before any method that touches the view.
 */
package com.taldeza.va.myhealth.vitalityage;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.vhc.measure.FeedbackValue;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public class VitalityAgePresenterImpl implements VitalityAgePresenter {

    private VitalityAgeView view;
    private final VitalityAgeDataSource dataSource;
    /**
     * Defaults to 0, for which start does nothing. The value 2 shows the stored card, while 1 and
     * 4 build a card from the summary.
     */
    private int state;

    public VitalityAgePresenterImpl(VitalityAgeDataSource dataSource, AppPreferences appPreferences) {
        this.dataSource = dataSource;
    }

    private void showCurrentVitalityAge() {
        MyHealthCard data = dataSource.getSummary();
        if (data != null)
            view.showVitalityAge(data);
        else
            view.showEmptyState();
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void start() {
        switch (state) {
            case 2:
                view.hideLoading();
                showCurrentVitalityAge();
                break;
            case 1:
            case 4:
                loadVitalityAge();
        }
    }

    public void loadVitalityAge() {
        view.hideLoading();
        VitalityAgeSummary profile = dataSource.getProfile();
        if (profile != null) {
            FeedbackValue feedbackItem = profile.getDefaultItem();
            // Without a default item or its id, showProfile is not called at all.
            if (feedbackItem != null && feedbackItem.getId() != null) {
                MyHealthCard.Builder builder = new MyHealthCard.Builder();
                builder.withTitle(profile.getTitle());
                builder.withDescription(feedbackItem.getTitle());
                builder.withStatus(feedbackItem.getId() != null ? feedbackItem.getId() : 0);
                // The priority falls back to 0 when there is no preferred item; a preferred item
                // with id 5 gives priority 5.
                builder.withPriority(profile.getPreferredItem() != null ? profile.getPreferredItem().getId() : 0);
                builder.withIconName(feedbackItem.getSubtitle());
                builder.withLink(profile.getFormattedValue());
                // The summary title, the item's title and subtitle and the formatted value fill
                // the card's title, description, icon name and link.
                view.showProfile(builder.build());
            }
        } else
            view.showProfile(null);
    }

    @Override
    public void attachView(VitalityAgeView view) {
        this.view = view;
    }

    @Override
    public void init(boolean hasFocus) {

    }

    @Override
    public void pause(boolean hasInternetAccess) {
        view.hideLoading();
    }

    @Override
    public void stop() {

    }
}
