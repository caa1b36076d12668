/*
 * Supplies a ScreeningAndVaccinationsHistoryInteractor that AppModule builds from a history
 * repository and an SNVHistoryDetailView. get() resolves both providers, repository first, and
 * forwards them through the static provideInteractor to provideScreeningHistoryInteractor, whose
 * result must not be null. HomeViewModelFactory takes this interactor as one of its arguments.
 */
package com.taldeza.va.di;

import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinationsHistoryRepository;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreeningAndVaccinationsHistoryInteractorFactory implements Provider<ScreeningAndVaccinationsHistoryInteractor> {
  private final AppModule module;

  private final Provider<ScreeningAndVaccinationsHistoryRepository> repositoryProvider;

  private final Provider<SNVHistoryDetailView> gatewayProvider;

  /**
   * Only stores the two providers, so neither the repository nor the view is created here.
   */
  public ScreeningAndVaccinationsHistoryInteractorFactory(AppModule module,
      Provider<ScreeningAndVaccinationsHistoryRepository> repositoryProvider,
      Provider<SNVHistoryDetailView> gatewayProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static ScreeningAndVaccinationsHistoryInteractorFactory create(AppModule module,
      Provider<ScreeningAndVaccinationsHistoryRepository> repositoryProvider,
      Provider<SNVHistoryDetailView> gatewayProvider) {
    return new ScreeningAndVaccinationsHistoryInteractorFactory(module, repositoryProvider, gatewayProvider);
  }

  public static ScreeningAndVaccinationsHistoryInteractor provideInteractor(AppModule module,
      ScreeningAndVaccinationsHistoryRepository repository, SNVHistoryDetailView gateway) {
    // The repository goes first and the view second in the module call. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideScreeningHistoryInteractor(repository, gateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreeningAndVaccinationsHistoryInteractor get() {
    // Each call resolves both providers again and makes a new request to the module.
    return provideInteractor(module, repositoryProvider.get(), gatewayProvider.get());
  }
}
