/*
 * Offers only a static method that asks an AppModule for the gym partner VoucherPresenter and
 * throws a NullPointerException if the module returns null; it implements no Provider and keeps no
 * state.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.gympartner.displayvoucher.VoucherDataSource;
import com.taldeza.va.gympartner.displayvoucher.VoucherPresenter;
import com.taldeza.va.homecard.HomeCardDataSource;

import dagger.internal.Preconditions;

public final class DisplayVoucherFactory {
    public DisplayVoucherFactory() {
    }

    /**
     * Callers must already hold all four dependencies, because no providers are stored to fetch
     * them.
     */
    public static VoucherPresenter provideDisplayVoucher(AppModule instance, EventBus base, MainThreadExecutor mainThreadExecutor, VoucherDataSource voucher, HomeCardDataSource homeCard) {
        return Preconditions.checkNotNull(instance.provideGymPartnerVoucherPresenter(base, mainThreadExecutor, voucher, homeCard), "Cannot return null from a non-@Nullable @Provides method");
    }
}
