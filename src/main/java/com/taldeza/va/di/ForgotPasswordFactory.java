/*
 * Builds a ForgotPasswordPresenter from a requester, an EventBus and AppPreferences. It holds no
 * AppModule because the presenter comes from the static AppModule.provideForgotPasswordPresenter.
 * Each get resolves all three providers and passes them through a null check that throws
 * NullPointerException if the module method returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.forgotpassword.ForgotPasswordPresenter;
import com.taldeza.va.forgotpassword.ForgotPasswordRequester;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotPasswordFactory implements Provider {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<ForgotPasswordRequester> requesterProvider;

    /**
     * Parameter order differs from the field declaration order. create, the constructor, get and
     * provideForgotPassword all follow requester, event bus, preferences, so keep them aligned
     * when editing.
     */
    public ForgotPasswordFactory(Provider<ForgotPasswordRequester> requesterProvider, Provider<EventBus> eventBusProvider, Provider<AppPreferences> preferencesProvider) {
        this.requesterProvider = requesterProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ForgotPasswordFactory create(Provider<ForgotPasswordRequester> requesterProvider, Provider<EventBus> eventBusProvider, Provider<AppPreferences> preferencesProvider) {
        return new ForgotPasswordFactory(requesterProvider, eventBusProvider, preferencesProvider);
    }

    public static ForgotPasswordPresenter provideForgotPassword(ForgotPasswordRequester forgotPasswordRequester, EventBus eventBus, AppPreferences appPreferences) {
        return (ForgotPasswordPresenter) Preconditions.checkNotNull(AppModule.provideForgotPasswordPresenter(forgotPasswordRequester, eventBus, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForgotPasswordPresenter get() {
        return provideForgotPassword(this.requesterProvider.get(), this.eventBusProvider.get(), this.preferencesProvider.get());
    }
}
