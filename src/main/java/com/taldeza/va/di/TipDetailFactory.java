/*
 * Supplies a MyHealthTipDetailView by calling AppModule.provideTipDetailPresenter with a
 * MainThreadExecutor and a MyHealthTipDetailDataSource. On each call, get() resolves both
 * providers, executor first, and routes them through the static provideTipDetailView, which adds
 * the null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailDataSource;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TipDetailFactory implements Provider<MyHealthTipDetailView> {
  private final AppModule module;

  /**
   * Holds the MainThreadExecutor despite its name; it is the first module argument.
   */
  private final Provider<MainThreadExecutor> sessionProvider;

  private final Provider<MyHealthTipDetailDataSource> tipDetailInputProvider;

  public TipDetailFactory(
      AppModule module,
      Provider<MainThreadExecutor> sessionProvider,
      Provider<MyHealthTipDetailDataSource> tipDetailInputProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.tipDetailInputProvider = tipDetailInputProvider;
  }

  @Override
  public MyHealthTipDetailView get() {
    // If the executor provider throws, the data source provider is never asked.
    return provideTipDetailView(module, sessionProvider.get(), tipDetailInputProvider.get());
  }

  public static TipDetailFactory create(
      AppModule module,
      Provider<MainThreadExecutor> sessionProvider,
      Provider<MyHealthTipDetailDataSource> tipDetailInputProvider) {
    return new TipDetailFactory(module, sessionProvider, tipDetailInputProvider);
  }

  public static MyHealthTipDetailView provideTipDetailView(
      AppModule module,
      MainThreadExecutor session,
      MyHealthTipDetailDataSource tipDetailInput) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTipDetailPresenter(session, tipDetailInput),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
