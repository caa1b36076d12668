/*
 * Lets the employer reward card read its stored card through BaseCardSource; an absent card
 * reaches it as an empty model, not null.
 */
package com.taldeza.va.home.employerrewardcard;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The employer reward card's data source, fixed to HomeCardType.EMPLOYER_REWARD.
 */
public class EmployerRewardCardRepository extends BaseCardSource implements EmployerRewardCardContract {
    public EmployerRewardCardRepository(CardRepository repository) {
        super(repository, HomeCardType.EMPLOYER_REWARD);
    }
}
