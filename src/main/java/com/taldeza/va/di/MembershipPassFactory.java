/*
 * Supplies a MembershipPassLoader made from a RequestExecutor, a UserProfileStore, a
 * MembershipPassApi and a BearerAuthorization. The constructor or create captures the module and
 * its four providers. get() pulls one value from each in that order and passes them with the
 * module to the static provideMembershipPass, which calls the module and rejects null. Each get()
 * call builds anew, since the factory stores no result.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.membershippass.service.MembershipPassApi;
import com.taldeza.va.membershippass.service.MembershipPassLoader;
import com.taldeza.va.requests.RequestExecutor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps the AppModule because provideMembershipPassLoader is an instance method; the four
 * dependencies come from providers.
 */
public final class MembershipPassFactory implements Provider {
   private final AppModule module;

   private final Provider<RequestExecutor> eventsProvider;

   private final Provider<UserProfileStore> profileProvider;

   private final Provider<MembershipPassApi> passProvider;

   private final Provider<BearerAuthorization> analyticsProvider;

   public MembershipPassFactory(AppModule module, Provider<RequestExecutor> eventsProvider,
      Provider<UserProfileStore> profileProvider, Provider<MembershipPassApi> passProvider,
      Provider<BearerAuthorization> analyticsProvider) {
      this.module = module;
      this.eventsProvider = eventsProvider;
      this.profileProvider = profileProvider;
      this.passProvider = passProvider;
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Builds a MembershipPassLoader through provideMembershipPassLoader. A null result throws
    * NullPointerException with the given message, so callers never get null.
    */
   public static MembershipPassLoader provideMembershipPass(AppModule instance,
      RequestExecutor eventsProvider, UserProfileStore profileProvider,
      MembershipPassApi passProvider, BearerAuthorization analyticsProvider) {
      return Preconditions.checkNotNull(instance.provideMembershipPassLoader(eventsProvider, profileProvider, passProvider, analyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static equivalent of the constructor. The arguments are stored as given with no null checks
    * here, so a null provider only surfaces as a NullPointerException when get() calls it.
    */
   public static MembershipPassFactory create(AppModule module,
      Provider<RequestExecutor> eventsProvider, Provider<UserProfileStore> profileProvider,
      Provider<MembershipPassApi> passProvider,
      Provider<BearerAuthorization> analyticsProvider) {
      return new MembershipPassFactory(module, eventsProvider, profileProvider, passProvider, analyticsProvider);
   }

   @Override
   public MembershipPassLoader get() {
      // Argument order must match provideMembershipPass: executor, profile store, pass API,
      // authorization.
      return provideMembershipPass(module, eventsProvider.get(), profileProvider.get(), passProvider.get(), analyticsProvider.get());
   }
}
