/*
 * Turns AppModule.provideArticleView into a Provider. get() takes a MainThreadExecutor and an
 * ArticleRepository from its two providers and passes them to the static provideArticleView. That
 * method calls the module and throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.mwb.articles.ArticleRepository;
import com.taldeza.va.mwb.articleview.ArticleView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ArticleView through AppModule.provideArticleView. Nothing is cached, so each
 * get() call asks both providers again.
 */
public final class ProvideArticleViewFactory implements Provider<ArticleView> {
    private final AppModule module;
    private final Provider<MainThreadExecutor> provider;
    private final Provider<ArticleRepository> secondProvider;

    public ProvideArticleViewFactory(AppModule module, Provider<MainThreadExecutor> provider, Provider<ArticleRepository> secondProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    public static ProvideArticleViewFactory create(AppModule module, Provider<MainThreadExecutor> provider, Provider<ArticleRepository> secondProvider) {
        // Does the same as the constructor, with the same arguments.
        return new ProvideArticleViewFactory(module, provider, secondProvider);
    }

    public static ArticleView provideArticleView(AppModule instance, MainThreadExecutor mainThreadExecutor, ArticleRepository articleRepository) {
        // Callers that already hold an executor and a repository can use this directly; the null
        // check still applies.
        return Preconditions.checkNotNull(instance.provideArticleView(mainThreadExecutor, articleRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleView get() {
        // The executor provider is asked before the repository provider, following Java's
        // left-to-right argument order.
        return provideArticleView(this.module, this.provider.get(), this.secondProvider.get());
    }
}
