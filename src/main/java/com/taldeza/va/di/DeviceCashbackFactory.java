/*
 * Offers only a static route to a DeviceCashbackCardModel: it passes the given CardRepository to
 * the module and throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.devicecashback.DeviceCashbackCardModel;
import com.taldeza.va.home.cardsource.CardRepository;

import dagger.internal.Preconditions;

public final class DeviceCashbackFactory {
    public static DeviceCashbackCardModel provideDeviceCashback(AppModule module, CardRepository cardRepository) {
        return (DeviceCashbackCardModel) Preconditions.checkNotNull(module.provideDeviceCashbackCardModel(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
