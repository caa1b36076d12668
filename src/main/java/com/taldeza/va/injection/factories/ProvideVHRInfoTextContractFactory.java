/*
 * Supplies the info-text contract on demand by passing the Context from its provider to
 * provideVHRInfoTextContract on the stored module, rejecting a null result.
 */
package com.taldeza.va.injection.factories;

import android.content.Context;

import com.taldeza.va.vhr.content.VHRInfoTextContract;

import dagger.internal.Preconditions;

public final class ProvideVHRInfoTextContractFactory implements javax.inject.Provider {
    private final OnBoardingModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public ProvideVHRInfoTextContractFactory(OnBoardingModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideVHRInfoTextContractFactory create(OnBoardingModule module, javax.inject.Provider<Context> contextProvider) {
        return new ProvideVHRInfoTextContractFactory(module, contextProvider);
    }

    /**
     * Calls provideVHRInfoTextContract despite its own name; it throws a NullPointerException with
     * the given message if the result is null.
     */
    public static VHRInfoTextContract proxyProvideContextView(OnBoardingModule instance, Context context) {
        VHRInfoTextContract proxyResult = instance.provideVHRInfoTextContract(context);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public VHRInfoTextContract get() {
        // Builds a new VHRInfoTextProvider from a freshly resolved Context on each call.
        return proxyProvideContextView(module, contextProvider.get());
    }
}
