/*
 * Turns a stored HomeCardEntity into the details that findById returns, keeping its title and
 * wrapping its footer string, which holds the reward's effectiveFrom value, in a LocalDate.
 */
package com.taldeza.va.homecard;

import com.taldeza.va.datetime.LocalDate;

public class HomeCardDetails {
    private String title;
    private LocalDate footerModel;

    public HomeCardDetails(HomeCardEntity homeCardEntity) {
        homeCardEntity.readEntityId();
        homeCardEntity.readPosition();
        title = homeCardEntity.readTitle();
        LocalDate subtitleModel = new LocalDate(homeCardEntity.readSubtitle());
        footerModel = new LocalDate(homeCardEntity.readFooter());
    }

    public LocalDate getFooterModel() {
        return footerModel;
    }

    public String getTitle() {
        return title;
    }
}
