/*
 * Offers only a static route to a TermsAndConditionsInteractor via
 * AppModule.provideTermsAndConditionsForBenefit. It takes the same three inputs as the other
 * terms-document factories and throws a NullPointerException if the result is null.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

public final class TermsDocumentStaticFactory {
  public static TermsAndConditionsInteractor provideTermsDocumentStatic(FileManager fileManager,
      EventBus eventBus, AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNull(AppModule.provideTermsAndConditionsForBenefit(fileManager, eventBus, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
