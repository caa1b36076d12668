/*
 * Creates an ActivationBarcodeView by resolving an event bus, a PDF activation-barcode interactor,
 * a main-thread executor and an app config repository. It then calls provideActivationBarcodeView
 * on the held AppModule. get re-resolves all four providers on every call and passes the values
 * through provideActivationBarcode.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractor;
import com.taldeza.va.activationbarcode.presenter.ActivationBarcodeView;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ActivationBarcodeView via provideActivationBarcodeView, using an event bus, an
 * interactor, a repository and app config.
 */
public final class ProvideActivationBarcodeViewFactory implements Provider<ActivationBarcodeView> {
  /**
   * Must be non-null: provideActivationBarcode calls an instance method on it, so a null module
   * fails on the first get.
   */
  private final AppModule module;

  private final Provider<EventBus> firstProvider;

  private final Provider<PDFActivationBarcodeInteractor> secondProvider;

  private final Provider<MainThreadExecutor> thirdProvider;

  private final Provider<AppConfigRepository> fourthProvider;

  public ProvideActivationBarcodeViewFactory(AppModule module, Provider<EventBus> firstProvider,
      Provider<PDFActivationBarcodeInteractor> secondProvider,
      Provider<MainThreadExecutor> thirdProvider,
      Provider<AppConfigRepository> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public ActivationBarcodeView get() {
    // The MainThreadExecutor from the third provider fills the module method's third parameter, so
    // this order must match provideActivationBarcodeView.
    return provideActivationBarcode(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static ActivationBarcodeView provideActivationBarcode(AppModule instance,
      EventBus eventBus, PDFActivationBarcodeInteractor pdfActivationBarcodeInteractor,
      MainThreadExecutor ofeEventExternalReferenceRealmInterface,
      AppConfigRepository appConfigRepository) {
    // checkNotNull hands back the view as is, or throws NullPointerException with the message when
    // the module returns null.
    return Preconditions.checkNotNull(instance.provideActivationBarcodeView(eventBus, pdfActivationBarcodeInteractor, ofeEventExternalReferenceRealmInterface, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
