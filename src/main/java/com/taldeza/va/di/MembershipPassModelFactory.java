/*
 * Supplies a MembershipPassApi by handing a ServiceGenerator to the module's
 * resolveMembershipPassBinding. The generator is resolved from its provider only when get runs.
 */
package com.taldeza.va.di;

import com.taldeza.va.membershippass.service.MembershipPassApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MembershipPassModelFactory implements Provider<MembershipPassApi> {
    private final AppModule module;
    private final Provider<ServiceGenerator> membershipPassRepositoryProvider;

    public MembershipPassModelFactory(AppModule module, Provider<ServiceGenerator> membershipPassRepositoryProvider) {
        this.module = module;
        this.membershipPassRepositoryProvider = membershipPassRepositoryProvider;
    }

    public static MembershipPassModelFactory create(AppModule module, Provider<ServiceGenerator> membershipPassRepositoryProvider) {
        return new MembershipPassModelFactory(module, membershipPassRepositoryProvider);
    }

    public static MembershipPassApi provideMembershipPassApi(AppModule module, ServiceGenerator membershipPassRepository) {
        // The result of resolveMembershipPassBinding is checked for null, so a null becomes a
        // NullPointerException with this message rather than an injected null API.
        return Preconditions.checkNotNull(module.resolveMembershipPassBinding(membershipPassRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MembershipPassApi get() {
        // Resolves the ServiceGenerator and calls the module again on each call; nothing is kept
        // between calls.
        return provideMembershipPassApi(module, membershipPassRepositoryProvider.get());
    }
}
