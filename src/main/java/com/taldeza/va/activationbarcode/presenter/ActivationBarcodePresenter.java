/*
 * Connects the barcode screen to the interactor through the event bus. init subscribes four
 * listeners and then picks a starting state: loading while either request is active, showing the
 * file when both results are SUCCESSFUL and the file exists, and otherwise starting a retry. A
 * barcode response event is handled on the executor, which stores the response and asks the
 * interactor for the media object, and the file events then show the file or an error. attachView
 * must come before init, because init calls the view at once. stop removes the same listener
 * instances that init added.
 */
package com.taldeza.va.activationbarcode.presenter;

import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractor;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.networking.model.ActivationBarcodeResponse;

import java.io.File;

public class ActivationBarcodePresenter implements ActivationBarcodeView {
    private final EventBus bus;
    private final Cancellable executor;
    private ActivationBarcodeViewListener view;
    private PDFActivationBarcodeInteractor interactor;
    private ActivationBarcodeResponse barcodeResponse;
    private EventListener<PDFActivationBarcodeInteractor.BarcodeResponseEvent> barcodeObserver;
    private EventListener<PDFActivationBarcodeInteractor.BarcodeResultEvent> resultObserver;
    private EventListener<PDFActivationBarcodeInteractor.FileSuccessEvent> fileObserver;
    private EventListener<PDFActivationBarcodeInteractor.FileResultEvent> barcodeFileBus;
    private final AppConfigRepository configRepository;

    public ActivationBarcodePresenter(EventBus bus, PDFActivationBarcodeInteractor interactor, AppConfigRepository configRepository,
                                      Cancellable executor) {
        this.bus = bus;
        this.interactor = interactor;
        this.configRepository = configRepository;
        this.executor = executor;
        // Each listener is built once and kept in a field, so removeListener in stop gets the
        // exact instance that addListener received.
        this.barcodeObserver = barcodeResponseEvent -> onBarcodeReceived(executor, interactor, barcodeResponseEvent);
        this.resultObserver = barcodeResultEvent -> postResult(executor, barcodeResultEvent);
        this.fileObserver = fileSuccessEvent -> onFileLoaded(fileSuccessEvent);
        this.barcodeFileBus = fileResultEvent -> onFileResult(fileResultEvent);
    }

    private void onFileResult(PDFActivationBarcodeInteractor.FileResultEvent fileResultEvent) {
        // The event's content is not read; whether the file exists on disk decides if an error is
        // shown.
        if (!isFileDownloaded()) {
            view.showGenericError();
        }
        view.hideLoading();
    }

    private void onResultReceived(PDFActivationBarcodeInteractor.BarcodeResultEvent PDFActivationBarcodeResult) {
        view.hideLoading();
        // CONNECTION_ERROR, which includes an authorization failure, asks the view to offer a
        // retry; GENERIC_ERROR shows an error; SUCCESSFUL only hides loading.
        if (PDFActivationBarcodeResult.getResult() == PDFActivationBarcodeInteractor.PDFActivationBarcodeResult.CONNECTION_ERROR) {
            view.onRetry();
        } else if (PDFActivationBarcodeResult.getResult() == PDFActivationBarcodeInteractor.PDFActivationBarcodeResult.GENERIC_ERROR) {
            view.showGenericError();
        }
        if (view != null) {
            view.hideLoading();
        }
    }

    private void onBarcodeReceived(Cancellable executor, PDFActivationBarcodeInteractor interactor,
                                   PDFActivationBarcodeInteractor.BarcodeResponseEvent barcodeResponseEvent) {
        // Storing the response and starting the file fetch run as executor work, which is what
        // pause cancels.
        executor.execute(() -> storeBarcodeResponse(barcodeResponseEvent, interactor));
    }

    private void onFileLoaded(PDFActivationBarcodeInteractor.FileSuccessEvent fileSuccessEvent) {
        // The name in the event is not read; the file is looked up again from the stored barcode
        // response.
        if (isFileDownloaded()) {
            view.showFile(getMediaFile());
        } else {
            view.showGenericError();
        }
        if (view != null) {
            view.hideLoading();
        }
    }

    private boolean isFileDownloaded() {
        // Each call asks the config repository for the file again; the file must exist and must be
        // a regular file, not a directory.
        return getMediaFile() != null && getMediaFile().exists() && getMediaFile().isFile();
    }

    private File getMediaFile() {
        // Needs barcodeResponse, which is assigned only in storeBarcodeResponse.
        return configRepository.getFile(barcodeResponse.mediaObject.name);
    }

    private void storeBarcodeResponse(PDFActivationBarcodeInteractor.BarcodeResponseEvent barcodeResponseEvent,
                                      PDFActivationBarcodeInteractor interactor) {
        barcodeResponse = barcodeResponseEvent.getResponse();
        interactor.fetchMediaObject(barcodeResponse);
    }

    private void postResult(Cancellable executor, PDFActivationBarcodeInteractor.BarcodeResultEvent PDFActivationBarcodeResult) {
        executor.execute(() -> onResultReceived(PDFActivationBarcodeResult));
    }

    @Override
    public void onStart(boolean comingFromResume) {
        // Without a stored response there is no file name to look up, so nothing happens until a
        // barcode has arrived.
        if (barcodeResponse == null) {
            return;
        }
        if (isFileDownloaded()) {
            view.showFile(getMediaFile());
        } else if (!interactor.isDownloadingBarcode()) {
            retry();
        }
    }

    @Override
    public void retry() {
        // Loading stays visible until a result event hides it; if interactor.retry skips because a
        // call is still running, that call's event hides it.
        view.showLoading();
        interactor.retry();
    }

    @Override
    public void init(boolean firstRun) {
        bus.addListener(PDFActivationBarcodeInteractor.BarcodeResponseEvent.class, barcodeObserver);
        bus.addListener(PDFActivationBarcodeInteractor.BarcodeResultEvent.class, resultObserver);
        bus.addListener(PDFActivationBarcodeInteractor.FileSuccessEvent.class, fileObserver);
        bus.addListener(PDFActivationBarcodeInteractor.FileResultEvent.class, barcodeFileBus);

        // Loading is cleared first and then shown again only if a request is already running.
        view.hideLoading();

        if (interactor.isDownloadingBarcode()) {
            view.showLoading();
        } else if (interactor.isDownloadingMediaObject()) {
            view.showLoading();
        } else if (interactor.getBarcodeResult() == PDFActivationBarcodeInteractor.PDFActivationBarcodeResult.SUCCESSFUL
                && interactor.getFileResult() == PDFActivationBarcodeInteractor.PDFACtivationBarcodeFileResult.SUCCESSFUL
                && isFileDownloaded()) {
            // Both stored results are SUCCESSFUL and the file is on disk, so it is shown without a
            // new request.
            view.hideLoading();
            view.showFile(getMediaFile());
        } else {
            // Any other state, such as NONE results on first use or an earlier error, starts a new
            // barcode request.
            retry();
        }
    }

    @Override
    public void attachView(ActivationBarcodeViewListener view) {
        this.view = view;
    }

    @Override
    public void stop() {
        bus.removeListener(PDFActivationBarcodeInteractor.BarcodeResponseEvent.class, barcodeObserver);
        bus.removeListener(PDFActivationBarcodeInteractor.BarcodeResultEvent.class, resultObserver);
        bus.removeListener(PDFActivationBarcodeInteractor.FileSuccessEvent.class, fileObserver);
        bus.removeListener(PDFActivationBarcodeInteractor.FileResultEvent.class, barcodeFileBus);
    }

    @Override
    public void pause(boolean isFinishing) {
        // Only the executor is cancelled; the bus listeners stay registered until stop.
        executor.cancel();
    }
}
