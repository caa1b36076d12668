package com.taldeza.va.injection.rewards;

import com.taldeza.va.activerewards.ProcessEventsInteractor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;

/**
 * get() fetches both dependencies again on every call and passes them to a static module method,
 * so this factory needs no RewardsModule instance.
 */
public final class TermsAndConditionsFactory implements g.a.a<TermsAndConditionsNavigator> {
    private final g.a.a<EventBus> baseProvider;
    private final g.a.a<ProcessEventsInteractor> configProvider;

    public TermsAndConditionsFactory(g.a.a<EventBus> baseProvider, g.a.a<ProcessEventsInteractor> configProvider) {
        this.baseProvider = baseProvider;
        this.configProvider = configProvider;
    }

    @Override
    public TermsAndConditionsNavigator get() {
        return provideChecked(baseProvider.get(), configProvider.get());
    }

    public static TermsAndConditionsFactory create(g.a.a<EventBus> baseProvider, g.a.a<ProcessEventsInteractor> configProvider) {
        return new TermsAndConditionsFactory(baseProvider, configProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static TermsAndConditionsNavigator provideChecked(EventBus bus, ProcessEventsInteractor interactor) {
        return Preconditions.checkNotNull(RewardsModule.provideTermsAndConditions(bus, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
