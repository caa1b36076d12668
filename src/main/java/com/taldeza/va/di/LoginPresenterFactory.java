/*
 * Builds a LoginPresenter through the static AppModule.provideLoginPresenter from an event bus, a
 * LoginInteractor, a main-thread executor, app preferences and the environment configurator. get()
 * fetches each from its Provider and delegates to proxyLoginPresenter, which makes the module call
 * and rejects null. The module method is static, so no AppModule is held.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.login.LoginPresenter;
import com.taldeza.va.login.QaskEnvironmentConfigurator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Provider<LoginPresenter> {
    private final Provider<EventBus> baseProvider;
    private final Provider<LoginInteractor> interactorProvider;
    private final Provider<MainThreadExecutor> mainThreadExecutorProvider;
    /**
     * accountProvider supplies AppPreferences and loginStateProvider the
     * QaskEnvironmentConfigurator.
     */
    private final Provider<AppPreferences> accountProvider;
    private final Provider<QaskEnvironmentConfigurator> loginStateProvider;

    public LoginPresenterFactory(Provider<EventBus> baseProvider, Provider<LoginInteractor> interactorProvider, Provider<MainThreadExecutor> mainThreadExecutorProvider, Provider<AppPreferences> accountProvider, Provider<QaskEnvironmentConfigurator> loginStateProvider) {
        this.baseProvider = baseProvider;
        this.interactorProvider = interactorProvider;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.accountProvider = accountProvider;
        this.loginStateProvider = loginStateProvider;
    }

    public static LoginPresenterFactory create(Provider<EventBus> baseProvider, Provider<LoginInteractor> interactorProvider, Provider<MainThreadExecutor> mainThreadExecutorProvider, Provider<AppPreferences> accountProvider, Provider<QaskEnvironmentConfigurator> loginStateProvider) {
        return new LoginPresenterFactory(baseProvider, interactorProvider, mainThreadExecutorProvider, accountProvider, loginStateProvider);
    }

    /**
     * Arguments go through unchanged and in this order. A null from the module becomes a
     * NullPointerException with the message below.
     */
    public static LoginPresenter proxyLoginPresenter(EventBus eventBus, LoginInteractor loginUseCase, MainThreadExecutor mainThreadExecutor, AppPreferences accountManager, QaskEnvironmentConfigurator loginState) {
        LoginPresenter result = AppModule.provideLoginPresenter(eventBus, loginUseCase, mainThreadExecutor, accountManager, loginState);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (com.taldeza.va.login.LoginPresenter)result;
    }

    @Override
    public LoginPresenter get() {
        // Every call asks all five providers once, left to right, and builds the presenter through
        // the module again. Any reuse is up to the module or the providers.
        return proxyLoginPresenter(baseProvider.get(), interactorProvider.get(), mainThreadExecutorProvider.get(), accountProvider.get(), loginStateProvider.get());
    }
}
