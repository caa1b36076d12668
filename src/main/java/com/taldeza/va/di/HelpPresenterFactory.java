/*
 * Holds one static helper that builds the HelpContract presenter. It passes its five collaborators
 * to AppModule.provideHelpPresenter unchanged and in the same order.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.interactor.HelpInteractor;
import com.taldeza.va.help.presentation.HelpContract;
import com.taldeza.va.search.HelpSearchService;

import dagger.internal.Preconditions;

public final class HelpPresenterFactory {
    public static HelpContract provideHelpPresenter(AppModule instance, HelpInteractor interactor, HelpSearchService helpSearchService, EventBus bus, HelpDataSource dataSource, MainThreadExecutor mainThreadExecutor) {
        // checkNotNull returns the module's result as is, or throws a NullPointerException
        // carrying this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideHelpPresenter(interactor, helpSearchService, bus, dataSource, mainThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
