/*
 * Builds SnvMembershipAccess from seven collaborators via AppModule.provideSnvMembershipAccess:
 * bearer authorization, event bus, request executor, an SNVHistoryDetailView, an SnvDataSource, a
 * UserProfileStore and an ItemListProvider. The constructor and create() store one provider per
 * argument; get() resolves them in that order and the static proxy passes caller-held instances. A
 * null from the module throws a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;
import com.taldeza.va.snv.feature.data.SnvDataSource;
import com.taldeza.va.snv.feature.data.SnvMembershipAccess;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSnvFactory implements Provider<SnvMembershipAccess> {
  private final AppModule module;

  private final Provider<BearerAuthorization> bearerAuthorizationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RequestExecutor> provider;

  /**
   * This provider yields the SNVHistoryDetailView, and the next three yield SnvDataSource,
   * UserProfileStore and ItemListProvider; the wiring follows the declared types rather than the
   * field names.
   */
  private final Provider<SNVHistoryDetailView> dataSourceProvider;

  private final Provider<SnvDataSource> userDetailsProvider;

  private final Provider<UserProfileStore> appPreferencesProvider;

  private final Provider<ItemListProvider> snvDataSourceProvider;

  public ProvideSnvFactory(AppModule module, Provider<BearerAuthorization> bearerAuthorizationProvider, Provider<EventBus> eventBusProvider, Provider<RequestExecutor> provider, Provider<SNVHistoryDetailView> dataSourceProvider, Provider<SnvDataSource> userDetailsProvider, Provider<UserProfileStore> appPreferencesProvider, Provider<ItemListProvider> snvDataSourceProvider) {
    this.module = module;
    this.bearerAuthorizationProvider = bearerAuthorizationProvider;
    this.eventBusProvider = eventBusProvider;
    this.provider = provider;
    this.dataSourceProvider = dataSourceProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.snvDataSourceProvider = snvDataSourceProvider;
  }

  @Override
  public SnvMembershipAccess get() {
    // The seven providers are read left to right each call, matching the module's parameter order;
    // any provider that throws stops the call before the module runs.
    return Preconditions.checkNotNull(module.provideSnvMembershipAccess(bearerAuthorizationProvider.get(), eventBusProvider.get(), provider.get(), dataSourceProvider.get(), userDetailsProvider.get(), appPreferencesProvider.get(), snvDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same parameter names and order as the constructor, so callers must pass providers in the
   * module's argument order.
   */
  public static ProvideSnvFactory create(AppModule module, Provider<BearerAuthorization> bearerAuthorizationProvider, Provider<EventBus> eventBusProvider, Provider<RequestExecutor> provider, Provider<SNVHistoryDetailView> dataSourceProvider, Provider<SnvDataSource> userDetailsProvider, Provider<UserProfileStore> appPreferencesProvider, Provider<ItemListProvider> snvDataSourceProvider) {
    return new ProvideSnvFactory(module, bearerAuthorizationProvider, eventBusProvider, provider, dataSourceProvider, userDetailsProvider, appPreferencesProvider, snvDataSourceProvider);
  }

  /** Proxies {@link AppModule#provideSnvMembershipAccess(BearerAuthorization, EventBus, RequestExecutor, SNVHistoryDetailView, SnvDataSource, UserProfileStore, ItemListProvider)}. */
  public static SnvMembershipAccess proxyProvideSnv(AppModule instance, BearerAuthorization bearerAuthorizationProvider, EventBus eventBusProvider, RequestExecutor the, SNVHistoryDetailView appPreferencesProvider, SnvDataSource userDetailsProvider, UserProfileStore snvDataSourceProvider, ItemListProvider detailsView) {
    // Arguments are forwarded positionally in the module's order; read the parameter types, not
    // their names, when changing this call.
    return Preconditions.checkNotNull(instance.provideSnvMembershipAccess(bearerAuthorizationProvider, eventBusProvider, the, appPreferencesProvider, userDetailsProvider, snvDataSourceProvider, detailsView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
