/*
 * Static helper that forwards a pass loader, event bus, network monitor and pass repository, in
 * that order, to AppModule.provideMembershipPassInteractor and returns its
 * MembershipPassInteractor, throwing NullPointerException on a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.membershippass.service.MembershipPassLoader;
import com.taldeza.va.membershippass.store.PassRepository;

import dagger.internal.Preconditions;

public final class MembershipPassInteractorFactory {
  public static MembershipPassInteractor provideMembershipPassInteractor(AppModule module,
      MembershipPassLoader passLoader, EventBus base, NetworkMonitor passStore,
      PassRepository passRepository) {
    // Holds no providers, so callers must resolve all four dependencies first.
    return Preconditions.checkNotNull(module.provideMembershipPassInteractor(passLoader, base, passStore, passRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
