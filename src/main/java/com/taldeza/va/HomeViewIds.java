package com.taldeza.va;

import com.taldeza.tawVitality.R;

/**
 * View ids that screens outside their layout's own fragment look up: the profile developer
 * screen's screenings and vaccinations button, which ScreeningAndVaccinationFragment reveals.
 */
public final class HomeViewIds {
    public static final int SCREENING_AND_VACCINATION = R.id.screening_and_vaccination;

    private HomeViewIds() {
    }
}
