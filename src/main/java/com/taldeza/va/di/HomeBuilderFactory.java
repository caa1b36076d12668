/*
 * Static-only helper that returns the VitalityHealthCheckCardContract made by
 * provideVitalityHealthCheckCardContract on a given AppModule from a CardRepository. A null result
 * is turned into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.healthcheckcard.VitalityHealthCheckCardContract;

import dagger.internal.Preconditions;

public final class HomeBuilderFactory {
    public static VitalityHealthCheckCardContract proxyHomeBuilder(AppModule instance, CardRepository cardStore) {
        VitalityHealthCheckCardContract result = instance.provideVitalityHealthCheckCardContract(cardStore);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (VitalityHealthCheckCardContract)result;
    }
}
