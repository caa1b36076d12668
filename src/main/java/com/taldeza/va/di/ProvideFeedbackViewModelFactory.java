/*
 * Produces a FeedbackPresenter for injection by delegating to the AppModule's
 * provideFeedbackViewModel. The factory stores the module and five providers. On each call, get()
 * resolves all five in the order submitter, event bus, executor, profile store, photo callback,
 * and passes them to the static provideFeedback. That static method can also be used without an
 * instance when the inputs are already at hand, and both paths share its null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.feedback.presentation.FeedbackPresenter;
import com.taldeza.va.feedback.submit.FeedbackSubmitter;
import com.taldeza.va.utilities.photohandler.PhotoCallback;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFeedbackViewModelFactory implements Provider {
  private final AppModule module;

  private final Provider<FeedbackSubmitter> feedbackProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<MainThreadExecutor> sessionProvider;

  private final Provider<UserProfileStore> userProvider;

  private final Provider<PhotoCallback> photoProvider;

  public ProvideFeedbackViewModelFactory(AppModule module, Provider<FeedbackSubmitter> feedbackProvider,
      Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider,
      Provider<UserProfileStore> userProvider, Provider<PhotoCallback> photoProvider) {
    this.module = module;
    this.feedbackProvider = feedbackProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.photoProvider = photoProvider;
  }

  public static ProvideFeedbackViewModelFactory create(AppModule module,
      Provider<FeedbackSubmitter> feedbackProvider, Provider<EventBus> contextProvider,
      Provider<MainThreadExecutor> sessionProvider, Provider<UserProfileStore> userProvider,
      Provider<PhotoCallback> photoProvider) {
    return new ProvideFeedbackViewModelFactory(module, feedbackProvider, contextProvider, sessionProvider, userProvider, photoProvider);
  }

  public static FeedbackPresenter provideFeedback(AppModule instance,
      FeedbackSubmitter feedbackSubmitter, EventBus eventBus, MainThreadExecutor mainThreadExecutor,
      UserProfileStore userProfileStore, PhotoCallback photoCallback) {
    // A null presenter from the module becomes a NullPointerException with this message, so the
    // graph never injects null.
    return Preconditions.checkNotNull(instance.provideFeedbackViewModel(feedbackSubmitter, eventBus, mainThreadExecutor, userProfileStore, photoCallback), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackPresenter get() {
    // No value is kept between calls, so each get() sees whatever the five providers return at
    // that moment.
    return provideFeedback(module, feedbackProvider.get(), contextProvider.get(), sessionProvider.get(), userProvider.get(), photoProvider.get());
  }
}
