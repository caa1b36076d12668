/*
 * Holds one static helper that passes an EventBus, a UserProfileStore, a PersonalDetailsInteractor
 * and AppPreferences, in that order, to the AppModule's provideEmailEditContract and returns the
 * EmailEditContract, throwing NullPointerException if the module gives back null.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.profile.PersonalDetailsInteractor;
import com.taldeza.va.profile.EmailEditContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEmailEditContractFactory {
   public static EmailEditContract provideProfile(
      AppModule instance, EventBus parent, UserProfileStore contextProvider,
      PersonalDetailsInteractor eventsProvider, AppPreferences profileProvider) {
      return Preconditions.checkNotNull(instance.provideEmailEditContract(parent, contextProvider, eventsProvider, profileProvider), "Cannot return null from a non-@Nullable @Provides method");
   }
}
