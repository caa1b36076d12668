package com.taldeza.va.home.featurepoints;

import javax.inject.Inject;

/**
 * Handed to the home card presenters, which keep no use of it.
 */
public class HomeCardUseCase {
    @Inject
    public HomeCardUseCase() {
    }
}
