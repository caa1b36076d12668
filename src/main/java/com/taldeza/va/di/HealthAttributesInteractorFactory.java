/*
 * Produces a HealthAttributeDetailsContract by calling provideHealthAttributesPresenter on the
 * stored AppModule with a HealthAttributeDataSource and a MyHealthContentMapper. get() draws one
 * of each from its providers and passes them to proxyHealthAttributesInteractor. That method makes
 * the module call and throws on a null result. No value is cached here.
 */
package com.taldeza.va.di;

import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDataSource;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailsContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HealthAttributesInteractorFactory implements Provider<HealthAttributeDetailsContract> {
    private final AppModule component;
    private final Provider<HealthAttributeDataSource> attributesProvider;
    /**
     * presenterProvider supplies the MyHealthContentMapper, which is the second argument to the
     * module method.
     */
    private final Provider<MyHealthContentMapper> presenterProvider;

    public HealthAttributesInteractorFactory(AppModule component, Provider<HealthAttributeDataSource> attributesProvider, Provider<MyHealthContentMapper> presenterProvider) {
        this.component = component;
        this.attributesProvider = attributesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static HealthAttributesInteractorFactory create(AppModule component, Provider<HealthAttributeDataSource> attributesProvider, Provider<MyHealthContentMapper> presenterProvider) {
        return new HealthAttributesInteractorFactory(component, attributesProvider, presenterProvider);
    }

    /**
     * The vitalityAgeHistoryPresenter parameter is the mapper. Position decides placement: the
     * data source goes first and the mapper second, as provideHealthAttributesPresenter takes
     * them.
     */
    public static HealthAttributeDetailsContract proxyHealthAttributesInteractor(AppModule instance, HealthAttributeDataSource healthAttributes, MyHealthContentMapper vitalityAgeHistoryPresenter) {
        HealthAttributeDetailsContract result = instance.provideHealthAttributesPresenter(healthAttributes, vitalityAgeHistoryPresenter);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (HealthAttributeDetailsContract)result;
    }

    @Override
    public HealthAttributeDetailsContract get() {
        // The data source is fetched before the mapper, because Java evaluates arguments left to
        // right.
        return proxyHealthAttributesInteractor(component, attributesProvider.get(), presenterProvider.get());
    }
}
