/*
 * Filters the interactor's health actions down to the kind the attached view asks for and hands
 * the list back on init.
 */
package com.taldeza.va.snv.landing.presenter;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

import java.util.ArrayList;
import java.util.List;

public class HealthActionListPresenterImpl<UserInterface extends HealthActionListPresenter.HealthActionListView> extends AbstractPresenter<UserInterface> implements HealthActionListPresenter<UserInterface> {

    private LandingInteractor interactor;

    public HealthActionListPresenterImpl(LandingInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void init(boolean firstTimeAttached) {
        super.init(firstTimeAttached);
        List<ConfirmItem> healthActions = new ArrayList<>();

        List<ConfirmItem> list = interactor.getHealthActions();
        String type = view.getActionKey();
        if (list != null) {
            for (ConfirmItem action : list) {
                if (action.getTypeKey() == 23 && "HEALTH_ACTION_SCREENINGS".equalsIgnoreCase(type)) {
                    healthActions.add(action);
                } else if (action.getTypeKey() == 24 && "HEALTH_ACTION_VACCINATIONS".equalsIgnoreCase(type)) {
                    healthActions.add(action);
                }
            }
        }
        view.showHealthActions(healthActions);
    }
}
