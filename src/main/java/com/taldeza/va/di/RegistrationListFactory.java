/*
 * Holds only a static helper that asks the module for the registration field presenters and throws
 * a NullPointerException if the list comes back null; an empty list passes.
 */
package com.taldeza.va.di;

import com.taldeza.va.v2.field.FieldPresenter;
import com.taldeza.va.register.interactor.RegistrationInteractor;

import dagger.internal.Preconditions;

import java.util.List;

public final class RegistrationListFactory {
  public static List<FieldPresenter> provideRegistrationList(AppModule instance,
      RegistrationInteractor registrationInteractor) {
    return Preconditions.checkNotNull(instance.provideRegistrationFields(registrationInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
