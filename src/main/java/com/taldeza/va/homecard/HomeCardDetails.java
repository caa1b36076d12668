package com.taldeza.va.homecard;

import com.taldeza.va.datetime.model.DateModel;

/**
 * Read-only view of a stored home card: its title and a footer date.
 */
public class HomeCardDetails {
    private String title;
    private DateModel footerModel;

    public HomeCardDetails(HomeCardEntity homeCardEntity) {
        homeCardEntity.readEntityId();
        homeCardEntity.readPosition();
        title = homeCardEntity.readTitle();
        DateModel subtitleModel = new DateModel(homeCardEntity.readSubtitle());
        // The footer holds the reward's effectiveFrom string, as written by HomeCardEntity.
        footerModel = new DateModel(homeCardEntity.readFooter());
    }

    public DateModel getFooterModel() {
        return footerModel;
    }

    public String getTitle() {
        return title;
    }
}
