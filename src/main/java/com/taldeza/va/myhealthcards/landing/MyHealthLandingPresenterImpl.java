package com.taldeza.va.myhealthcards.landing;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.healthinfo.HealthInformationPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * Loads the sections of the my-health cards: vitality age (1), nutrition (2) and the three mental
 * wellbeing results (14 stressors, 15 psychological, 16 social).
 */
public class MyHealthLandingPresenterImpl extends BaseMyHealthLandingPresenter {

    public MyHealthLandingPresenterImpl(EventBus cardStore, HealthInformationPresenter cardRepository, MyHealthCardSource cardSource) {
        super(cardStore, cardRepository, cardSource);
    }

    @Override
    protected List<Long> fetchCardIds() {
        return Arrays.asList(1L, 2L, 14L, 15L, 16L);
    }
}
