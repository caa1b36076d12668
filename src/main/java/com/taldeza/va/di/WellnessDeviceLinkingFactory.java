/*
 * Resolves four collaborators and hands them to provideWellnessDeviceRepository on the held
 * AppModule to obtain a WellnessDeviceRepository. The constructor and create() only store
 * references; get() reads the handles in the order RequestExecutor, UserProfileStore,
 * WellnessDeviceApi, BearerAuthorization, and the static provideWellnessDeviceLinking repeats the
 * module call for a caller that already holds the four values. Both paths turn a null repository
 * into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceApi;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a WellnessDeviceRepository from AppModule.provideWellnessDeviceRepository using a
 * RequestExecutor, UserProfileStore, WellnessDeviceApi and BearerAuthorization. Nothing is cached,
 * so each get() reads every handle and calls the module again.
 */
public final class WellnessDeviceLinkingFactory implements Provider {
  /**
   * Fixed at construction; every repository built here comes from this one module object.
   */
  private final AppModule module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<WellnessDeviceApi> wellnessDeviceApiProvider;

  /**
   * Yields the BearerAuthorization passed last to the module.
   */
  private final Provider<BearerAuthorization> bearerAuthorizationProvider;

  /**
   * Stores each argument as given; a null handle is not caught here and surfaces only when get()
   * reads it.
   */
  public WellnessDeviceLinkingFactory(
      AppModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<WellnessDeviceApi> wellnessDeviceApiProvider,
      Provider<BearerAuthorization> bearerAuthorizationProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.wellnessDeviceApiProvider = wellnessDeviceApiProvider;
    this.bearerAuthorizationProvider = bearerAuthorizationProvider;
  }

  /**
   * If reading one handle throws, the later handles are not read and the module method is not
   * reached, so no partially built repository is returned.
   */
  @Override public WellnessDeviceRepository get() {
    return Preconditions.checkNotNull(
        module.provideWellnessDeviceRepository(
            requestExecutorProvider.get(),
            userProfileStoreProvider.get(),
            wellnessDeviceApiProvider.get(),
            bearerAuthorizationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards its five arguments to the constructor in the same order.
   */
  public static WellnessDeviceLinkingFactory create(
      AppModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<WellnessDeviceApi> wellnessDeviceApiProvider,
      Provider<BearerAuthorization> bearerAuthorizationProvider) {
    return new WellnessDeviceLinkingFactory(
        module,
        requestExecutorProvider,
        userProfileStoreProvider,
        wellnessDeviceApiProvider,
        bearerAuthorizationProvider);
  }

  /**
   * Proxies {@link AppModule#provideWellnessDeviceRepository(RequestExecutor, UserProfileStore,
   * WellnessDeviceApi, BearerAuthorization)}.
   */
  public static WellnessDeviceRepository provideWellnessDeviceLinking(
      AppModule instance,
      RequestExecutor requestExecutorProvider,
      UserProfileStore userProfileStoreProvider,
      WellnessDeviceApi wellnessDeviceApiProvider,
      BearerAuthorization bearerAuthorizationProvider) {
    // Unlike get(), nothing is resolved from a Provider here; the module receives the caller's
    // objects directly.
    return Preconditions.checkNotNull(
        instance.provideWellnessDeviceRepository(
            requestExecutorProvider,
            userProfileStoreProvider,
            wellnessDeviceApiProvider,
            bearerAuthorizationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
