/*
 * Assembles a FeedbackSubmitter from a FileManager, an EventBus, an AppConfigRepository,
 * FeedbackEvents, a FeedbackStore and a UserProfileStore. The held AppModule does the
 * construction; this class only stores the Provider handles and, in get(), resolves them and
 * forwards the values in a fixed order. The static provideFeedbackSummary offers the same path
 * when the caller already holds resolved objects.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.feedback.FeedbackStore;
import com.taldeza.va.feedback.submit.FeedbackEvents;
import com.taldeza.va.feedback.submit.FeedbackSubmitter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a FeedbackSubmitter from AppModule.provideFeedbackSubmitter, which takes six
 * dependencies. Each get() reads all six handles afresh and calls the module again, so no instance
 * is kept here.
 */
public final class FeedbackSummaryFactory implements Provider {
  /**
   * Module whose provideFeedbackSubmitter does the construction; it is not checked here, so a null
   * module fails only when get() runs.
   */
  private final AppModule component;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FeedbackEvents> feedbackEventsProvider;

  private final Provider<FeedbackStore> feedbackStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Each handle is stored as given with no null check; a null handle surfaces as a
   * NullPointerException on the first get(), not here.
   */
  public FeedbackSummaryFactory(
      AppModule component,
      Provider<FileManager> fileManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FeedbackEvents> feedbackEventsProvider,
      Provider<FeedbackStore> feedbackStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.component = component;
    this.fileManagerProvider = fileManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.feedbackEventsProvider = feedbackEventsProvider;
    this.feedbackStoreProvider = feedbackStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  /**
   * The six handles are read left to right in argument order, so FileManager is resolved first and
   * UserProfileStore last; if any read throws, the remaining handles are skipped and
   * provideFeedbackSubmitter is never called.
   */
  @Override public FeedbackSubmitter get() {
    return Preconditions.checkNotNull(
        component.provideFeedbackSubmitter(
            fileManagerProvider.get(),
            eventBusProvider.get(),
            appConfigRepositoryProvider.get(),
            feedbackEventsProvider.get(),
            feedbackStoreProvider.get(),
            userProfileStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards all seven arguments unchanged to the constructor.
   */
  public static FeedbackSummaryFactory create(
      AppModule component,
      Provider<FileManager> fileManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FeedbackEvents> feedbackEventsProvider,
      Provider<FeedbackStore> feedbackStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new FeedbackSummaryFactory(
        component,
        fileManagerProvider,
        eventBusProvider,
        appConfigRepositoryProvider,
        feedbackEventsProvider,
        feedbackStoreProvider,
        userProfileStoreProvider);
  }

  /**
   * Proxies {@link AppModule#provideFeedbackSubmitter(FileManager, EventBus,
   * AppConfigRepository, FeedbackEvents, FeedbackStore, UserProfileStore)}.
   */
  public static FeedbackSubmitter provideFeedbackSummary(
      AppModule instance,
      FileManager fileManagerProvider,
      EventBus eventBusProvider,
      AppConfigRepository appConfigRepositoryProvider,
      FeedbackEvents feedbackEventsProvider,
      FeedbackStore feedbackStoreProvider,
      UserProfileStore userProfileStoreProvider) {
    // Unlike get(), no Provider is read here; the six values go straight to the module, and only
    // its result is null-checked.
    return Preconditions.checkNotNull(
        instance.provideFeedbackSubmitter(
            fileManagerProvider,
            eventBusProvider,
            appConfigRepositoryProvider,
            feedbackEventsProvider,
            feedbackStoreProvider,
            userProfileStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
