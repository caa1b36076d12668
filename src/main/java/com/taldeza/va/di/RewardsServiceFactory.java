/*
 * Produces a FileManager from AppModule.provideOrchestrator, which takes seven inputs:
 * RequestExecutor, FileApi, EventBus, BearerAuthorization, UserProfileStore, ProofFileStorage and
 * AsyncTaskRunner. The factory stores the module plus one provider per input. get() resolves all
 * seven in that fixed order each time and hands them to the static provideFileManager, which
 * forwards them and rejects a null result. Nothing is memoized here, so any sharing of the
 * FileManager or its inputs depends on the providers and the module.
 */
package com.taldeza.va.di;

import com.taldeza.va.AsyncTaskRunner;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileApi;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.vhc.addproof.ProofFileStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsServiceFactory implements Provider<FileManager> {
  private final AppModule module;

  /**
   * Field names do not follow their types: this one yields the RequestExecutor, the first argument
   * after the module.
   */
  private final Provider<RequestExecutor> rewardsInputProvider;

  /**
   * Yields the FileApi, the second input.
   */
  private final Provider<FileApi> featureProvider;

  private final Provider<EventBus> baseProvider;

  /**
   * Yields the BearerAuthorization, the fourth input.
   */
  private final Provider<BearerAuthorization> historyProvider;

  /**
   * Yields the UserProfileStore, the fifth input.
   */
  private final Provider<UserProfileStore> settingsProvider;

  /**
   * Yields the ProofFileStorage, the sixth input, just before the AsyncTaskRunner.
   */
  private final Provider<ProofFileStorage> addProofProvider;

  private final Provider<AsyncTaskRunner> asyncTaskRunnerProvider;

  public RewardsServiceFactory(
      AppModule module,
      Provider<RequestExecutor> rewardsInputProvider,
      Provider<FileApi> featureProvider,
      Provider<EventBus> baseProvider,
      Provider<BearerAuthorization> historyProvider,
      Provider<UserProfileStore> settingsProvider,
      Provider<ProofFileStorage> addProofProvider,
      Provider<AsyncTaskRunner> asyncTaskRunnerProvider) {
    this.module = module;
    this.rewardsInputProvider = rewardsInputProvider;
    this.featureProvider = featureProvider;
    this.baseProvider = baseProvider;
    this.historyProvider = historyProvider;
    this.settingsProvider = settingsProvider;
    this.addProofProvider = addProofProvider;
    this.asyncTaskRunnerProvider = asyncTaskRunnerProvider;
  }

  @Override
  public FileManager get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not called and the module is never reached.
    return provideFileManager(
        module,
        rewardsInputProvider.get(),
        featureProvider.get(),
        baseProvider.get(),
        historyProvider.get(),
        settingsProvider.get(),
        addProofProvider.get(),
        asyncTaskRunnerProvider.get());
  }

  public static RewardsServiceFactory create(
      AppModule module,
      Provider<RequestExecutor> rewardsInputProvider,
      Provider<FileApi> featureProvider,
      Provider<EventBus> baseProvider,
      Provider<BearerAuthorization> historyProvider,
      Provider<UserProfileStore> settingsProvider,
      Provider<ProofFileStorage> addProofProvider,
      Provider<AsyncTaskRunner> asyncTaskRunnerProvider) {
    return new RewardsServiceFactory(
        module,
        rewardsInputProvider,
        featureProvider,
        baseProvider,
        historyProvider,
        settingsProvider,
        addProofProvider,
        asyncTaskRunnerProvider);
  }

  public static FileManager provideFileManager(
      AppModule module,
      RequestExecutor rewardsInput,
      FileApi feature,
      EventBus base,
      BearerAuthorization history,
      UserProfileStore settings,
      ProofFileStorage addProof,
      AsyncTaskRunner asyncTaskRunner) {
    // A null return throws NullPointerException with the message below instead of handing null to
    // the caller.
    return Preconditions.checkNotNull(
        module.provideOrchestrator(
            rewardsInput, feature, base, history, settings, addProof, asyncTaskRunner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
