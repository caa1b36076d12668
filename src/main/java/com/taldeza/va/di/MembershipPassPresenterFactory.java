/*
 * Static helper that builds a MembershipPassView by passing eight dependencies to
 * AppModule.provideMembershipPassDetailPresenter, including a MembershipPassInteractor such as the
 * one MembershipPassInteractorFactory returns.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.membershippass.presenter.MembershipPassView;
import com.taldeza.va.membershippass.store.PassRepository;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import dagger.internal.Preconditions;

public final class MembershipPassPresenterFactory {
  public static MembershipPassView provideMembershipPassPresenter(AppModule module,
      MembershipPassInteractor interactor, EventBus picasso, ProfilePhotoManager photoStore,
      UserProfileStore store, VitalityStatusStore vitalityStatusStore,
      CardRepository cardRepository, PassRepository passRepository,
      MainThreadExecutor mainThreadExecutor) {
    // Arguments reach the module in declaration order; a null view from it throws
    // NullPointerException carrying the shown message. No providers are held, so the caller must
    // supply each argument.
    return Preconditions.checkNotNull(module.provideMembershipPassDetailPresenter(interactor, picasso, photoStore, store, vitalityStatusStore, cardRepository, passRepository, mainThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
