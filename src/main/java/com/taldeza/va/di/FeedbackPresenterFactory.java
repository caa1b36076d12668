/*
 * Supplies AttachmentsPresenter objects by pairing a stored AppModule with a FeedbackAttachments
 * provider. get() fetches the attachments, and proxyFeedbackPresenter forwards them to the module
 * and enforces a non-null result. Code that already has an attachments object can call the static
 * proxy and skip the Provider.
 */
package com.taldeza.va.di;

import com.taldeza.va.feedback.presentation.AttachmentsPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an AttachmentsPresenter through the module's provideAttachmentsPresenter. The
 * FeedbackAttachments is looked up on each get(). The module instance is needed because that
 * method is not static.
 */
public final class FeedbackPresenterFactory implements Provider<AttachmentsPresenter> {
    private final AppModule component;
    private final Provider<com.taldeza.va.feedback.submit.FeedbackAttachments> feedbackProvider;

    public FeedbackPresenterFactory(AppModule component, Provider<com.taldeza.va.feedback.submit.FeedbackAttachments> feedbackProvider) {
        this.component = component;
        this.feedbackProvider = feedbackProvider;
    }

    public static FeedbackPresenterFactory create(AppModule component, Provider<com.taldeza.va.feedback.submit.FeedbackAttachments> feedbackProvider) {
        return new FeedbackPresenterFactory(component, feedbackProvider);
    }

    public static AttachmentsPresenter proxyFeedbackPresenter(AppModule instance, com.taldeza.va.feedback.submit.FeedbackAttachments attachments) {
        AttachmentsPresenter result = instance.provideAttachmentsPresenter(attachments);
        // If provideAttachmentsPresenter returns null, checkNotNull throws NullPointerException
        // with this message instead of returning it.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (AttachmentsPresenter)result;
    }

    @Override
    public AttachmentsPresenter get() {
        // feedbackProvider is queried once per call and the module is called again, so whether
        // instances are shared depends on the module and the provider, not this class.
        return proxyFeedbackPresenter(component, feedbackProvider.get());
    }
}
