/*
 * Contract for the landing screen: trigger a refresh and read health actions.
 */
package com.taldeza.va.snv.landing.interactor;

import com.taldeza.va.snv.model.ConfirmItem;

import java.util.List;

public interface LandingInteractor {
    void reload();
    List<ConfirmItem> getHealthActions();
}
