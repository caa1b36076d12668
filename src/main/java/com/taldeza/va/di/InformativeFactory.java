/*
 * Builds the wellness-devices info view by passing a main-thread executor and an interactor to
 * AppModule.provideWellnessInformativePresenter, and throws NullPointerException with the given
 * message if that returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoInteractor;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoView;
import dagger.internal.Preconditions;

public final class InformativeFactory {
    public static WellnessDevicesInfoView provide(AppModule module, MainThreadExecutor mainThread, WellnessDevicesInfoInteractor interactor) {
        return Preconditions.checkNotNull(module.provideWellnessInformativePresenter(mainThread, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
