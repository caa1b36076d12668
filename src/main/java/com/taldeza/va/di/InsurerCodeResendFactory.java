/*
 * Supplies a ResendInsurerCodeView by calling the module's provideResendInsurerCodePresenter with
 * an EventBus, a ResendInsurerCodeInteractor and a MainThreadExecutor. The providers are kept
 * until get, which resolves each in that order and delegates to the static
 * provideResendInsurerCodeView.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;
import com.taldeza.va.resendcode.view.ResendInsurerCodeView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InsurerCodeResendFactory implements Provider<ResendInsurerCodeView> {
    private final AppModule module;
    /**
     * Stored in the order the module method takes them, because get passes them by position.
     */
    private final Provider<EventBus> apiClientProvider;
    private final Provider<ResendInsurerCodeInteractor> insurerCodeResenderProvider;
    private final Provider<MainThreadExecutor> userSessionProvider;

    public InsurerCodeResendFactory(AppModule module, Provider<EventBus> apiClientProvider, Provider<ResendInsurerCodeInteractor> insurerCodeResenderProvider, Provider<MainThreadExecutor> userSessionProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.insurerCodeResenderProvider = insurerCodeResenderProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static InsurerCodeResendFactory create(AppModule module, Provider<EventBus> apiClientProvider, Provider<ResendInsurerCodeInteractor> insurerCodeResenderProvider, Provider<MainThreadExecutor> userSessionProvider) {
        return new InsurerCodeResendFactory(module, apiClientProvider, insurerCodeResenderProvider, userSessionProvider);
    }

    public static ResendInsurerCodeView provideResendInsurerCodeView(AppModule module, EventBus apiClient, ResendInsurerCodeInteractor insurerCodeResender, MainThreadExecutor userSession) {
        // A null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideResendInsurerCodePresenter(apiClient, insurerCodeResender, userSession), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResendInsurerCodeView get() {
        // Each invocation makes new lookups and a new module call; this class keeps no result
        // between calls.
        return provideResendInsurerCodeView(module, apiClientProvider.get(), insurerCodeResenderProvider.get(), userSessionProvider.get());
    }
}
