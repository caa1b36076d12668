/*
 * Produces a PermissionPresenter on each get() by resolving an EventBus, a PermissionInteractor
 * and a MainThreadExecutor and passing them, along with the AppModule stored at construction, to
 * provideRegistrationPermissionPresenter. The static providePermission performs the same build for
 * callers that hold the dependencies directly. Any null coming back from the module is rejected
 * with a NullPointerException rather than returned.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.registration.permission.PermissionInteractor;
import com.taldeza.va.registration.permission.PermissionPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionFactory implements Provider<PermissionPresenter> {
  private final AppModule module;

  private final Provider<EventBus> secondProvider;

  private final Provider<PermissionInteractor> thirdProvider;

  private final Provider<MainThreadExecutor> fourthProvider;

  public PermissionFactory(AppModule module, Provider<EventBus> secondProvider,
      Provider<PermissionInteractor> thirdProvider, Provider<MainThreadExecutor> fourthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * Static alternative to the constructor; the arguments are stored unchanged.
   */
  public static PermissionFactory create(AppModule module, Provider<EventBus> secondProvider,
      Provider<PermissionInteractor> thirdProvider, Provider<MainThreadExecutor> fourthProvider) {
    return new PermissionFactory(module, secondProvider, thirdProvider, fourthProvider);
  }

  public static PermissionPresenter providePermission(AppModule instance, EventBus eventBus,
      PermissionInteractor permissionInteractor, MainThreadExecutor mainThreadExecutor) {
    return Preconditions.checkNotNull(instance.provideRegistrationPermissionPresenter(eventBus, permissionInteractor, mainThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PermissionPresenter get() {
    // Dependencies are fetched from the providers in left-to-right order on every call, with no
    // caching here.
    return providePermission(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
