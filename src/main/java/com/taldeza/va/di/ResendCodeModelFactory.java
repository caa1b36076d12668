/*
 * Holds only a static helper that passes a ResendInsurerCodeInteractor and an Android Context to
 * the module's provideResendInsurerCodeForm, and throws a NullPointerException if the presenter it
 * returns is null. No Provider wraps it, so callers pass all three arguments.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;
import com.taldeza.va.resendcode.view.ResendInsurerCodePresenter;

import dagger.internal.Preconditions;

public final class ResendCodeModelFactory {
    public static ResendInsurerCodePresenter provideResendInsurerCodePresenter(AppModule module, ResendInsurerCodeInteractor interactor, Context context) {
        return Preconditions.checkNotNull(module.provideResendInsurerCodeForm(interactor, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
