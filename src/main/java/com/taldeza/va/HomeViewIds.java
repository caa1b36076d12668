package com.taldeza.va;

import com.taldeza.tawVitality.R;

/**
 * View ids that code outside their layout's own screen looks up: the home status card's views,
 * which RewardsHomeAdapter binds, and the profile developer screen's screenings and vaccinations
 * button, which ScreeningAndVaccinationFragment reveals.
 */
public final class HomeViewIds {
    public static final int SCREENING_AND_VACCINATION = R.id.screening_and_vaccination;
    public static final int home_status_text = R.id.home_status_text;
    public static final int home_status_image = R.id.home_status_image;
    public static final int home_status_progress_bar = R.id.home_status_progress_bar;
    public static final int home_status_points_text = R.id.home_status_points_text;

    private HomeViewIds() {
    }
}
