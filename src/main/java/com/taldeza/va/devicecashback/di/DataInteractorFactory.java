/*
 * Supplies a new UploadSubmitter on each get() by pulling a CashbackPurchasePresenter, a
 * FileManager and a BenefitRepository from their javax.inject providers and passing them to
 * DeviceCashbackModule.provideUploadSubmitter. The constructor and create only store the module
 * and providers, so nothing is resolved until get(). The static proxy method does the module call
 * and the null check, so callers that already hold the three instances can use it without
 * providers.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.benefit.network.CashbackPurchasePresenter;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.submission.UploadSubmitter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UploadSubmitter through the module's provideUploadSubmitter. It holds the module because
 * that method is an instance method.
 */
public final class DataInteractorFactory implements Provider<UploadSubmitter> {
    private final DeviceCashbackModule module;

    /**
     * Field names follow the module's parameter names, not the types: this one yields the
     * CashbackPurchasePresenter passed as dataStore.
     */
    private final Provider<CashbackPurchasePresenter> dataStoreProvider;

    private final Provider<FileManager> profileRepositoryProvider;

    /**
     * Yields the BenefitRepository passed as dataMapper, the last argument of UploadSubmitter's
     * constructor.
     */
    private final Provider<BenefitRepository> dataMapperProvider;

    public DataInteractorFactory(DeviceCashbackModule module,
                                 Provider<CashbackPurchasePresenter> dataStoreProvider,
                                 Provider<FileManager> profileRepositoryProvider,
                                 Provider<BenefitRepository> dataMapperProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public UploadSubmitter get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // and a provider that throws stops the call before the module runs.
        return proxyProvideDataInteractor(module, dataStoreProvider.get(), profileRepositoryProvider.get(), dataMapperProvider.get());
    }

    public static DataInteractorFactory create(DeviceCashbackModule module,
                                               Provider<CashbackPurchasePresenter> dataStoreProvider,
                                               Provider<FileManager> profileRepositoryProvider,
                                               Provider<BenefitRepository> dataMapperProvider) {
        return new DataInteractorFactory(module, dataStoreProvider, profileRepositoryProvider, dataMapperProvider);
    }

    public static UploadSubmitter proxyProvideDataInteractor(DeviceCashbackModule instance, CashbackPurchasePresenter dataStore, FileManager profileRepository, BenefitRepository dataMapper) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message on a
        // null result, but the shown module returns the result of new, so the check never fires
        // for it.
        return Preconditions.checkNotNull(instance.provideUploadSubmitter(dataStore, profileRepository, dataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
