/*
 * Maps a CardRepository to a WellnessDevicesCardContract through AppModule. With no fields and no
 * Provider implementation, it offers only the static call, so callers must already hold both the
 * module and the repository.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCardContract;

import dagger.internal.Preconditions;

public final class HomeOverviewFactory {
    /**
     * Static only. The WellnessDevicesCardContract comes from provideWellnessDevicesCardContract, and a
     * null result throws NullPointerException.
     */
    public static WellnessDevicesCardContract provideHomeOverview(AppModule appModule, CardRepository cardRepository) {
        return (WellnessDevicesCardContract) Preconditions.checkNotNull(appModule.provideWellnessDevicesCardContract(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
