/*
 * Supplies the screenings and vaccinations card from the shared repository through BaseCardSource,
 * which never returns null from getHomeCard.
 */
package com.taldeza.va.home.screeningcard;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The screenings and vaccinations card's data source, fixed to HomeCardType.SCREENNING_AND_VACCINATION.
 */
public class ScreeningAndVaccinationCardRepository extends BaseCardSource implements ScreeningAndVaccinationCardContract {
    public ScreeningAndVaccinationCardRepository(CardRepository repository) {
        super(repository, HomeCardType.SCREENNING_AND_VACCINATION);
    }
}
