/*
 * Supplies FeedbackEvents by passing a FileManager, an EventBus and a FeedbackStore, each read
 * from a provider, with the stored AppModule to provideFeedbackEvents. get() and the static
 * provideFeedback share one path, and both reject a null result with a NullPointerException.
 * Nothing is cached, so every get() call repeats the module call.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.feedback.FeedbackStore;
import com.taldeza.va.feedback.submit.FeedbackEvents;
import com.taldeza.va.api.FileManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackFactory implements Provider<FeedbackEvents> {
    private final AppModule module;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<EventBus> baseProvider;

    private final Provider<FeedbackStore> feedbackProvider;

    public FeedbackFactory(
            AppModule module,
            Provider<FileManager> fileManagerProvider,
            Provider<EventBus> baseProvider,
            Provider<FeedbackStore> feedbackProvider) {
        this.module = module;
        this.fileManagerProvider = fileManagerProvider;
        this.baseProvider = baseProvider;
        this.feedbackProvider = feedbackProvider;
    }

    public static FeedbackFactory create(
            AppModule module,
            Provider<FileManager> fileManagerProvider,
            Provider<EventBus> baseProvider,
            Provider<FeedbackStore> feedbackProvider) {
        return new FeedbackFactory(module, fileManagerProvider, baseProvider, feedbackProvider);
    }

    /**
     * Callers that already hold the three values can use this without a factory instance; the
     * values reach the module in the same order.
     */
    public static FeedbackEvents provideFeedback(AppModule instance, FileManager fileManager, EventBus base, FeedbackStore feedback) {
        return Preconditions.checkNotNull(instance.provideFeedbackEvents(fileManager, base, feedback), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackEvents get() {
        // Providers are read left to right: file manager, then event bus, then feedback store.
        return provideFeedback(module, fileManagerProvider.get(), baseProvider.get(), feedbackProvider.get());
    }
}
