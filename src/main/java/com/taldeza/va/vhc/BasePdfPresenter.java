/*
 * Shows a PDF that is either already on disk or downloaded on demand, and reports the result to a
 * ProofUploadView.Callbacks view. The file name comes in through showMessage and the view through
 * setView. Both must be set before init or refresh, because refresh reads fileName and uses the
 * view. init displays the file when getFile names an existing regular file and downloads it
 * otherwise. The download listener methods switch to uiExecutor: success displays the file,
 * failure shows the load-error state, and onComplete shows the connectivity-error state.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.api.FileStorage;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.support.AppLog;

import java.io.File;

/**
 * Contains all logic for displaying pdf file triggered from a url.
 */
public class BasePdfPresenter implements ProofUploadView, FileStorage.FileDownloadListener {

    private final FileStorage documentService;
    protected final AppConfigRepository appConfigRepository;
    /**
     * Stays empty until showMessage stores a name; refresh treats an empty or null name as a
     * failure and does not download.
     */
    protected String fileName = "";
    private final Cancellable uiExecutor;
    private ProofUploadView.Callbacks view;

    public BasePdfPresenter(final FileStorage documentService, AppConfigRepository appConfigRepository, final Cancellable uiExecutor) {
        this.documentService = documentService;
        this.appConfigRepository = appConfigRepository;
        this.uiExecutor = uiExecutor;
    }

    private boolean fileExists() {
        return getFile().exists() && getFile().isFile();
    }

    @Override
    public void init(boolean zoomToFit) {
        if (fileExists()) displayFile();
        else refresh();
    }

    /**
     * Subclasses must override this to point at the local PDF, because the base version throws and
     * init would fail on its first check.
     */
    protected File getFile() {
        throw null;
    }

    @Override
    public void refresh() {
        if (StringUtils.isEmpty(fileName)) {
            // With no name there is nothing to download, so the failure path runs at once and the
            // view shows the load-error state.
            AppLog.logError("File view", "Error: file name is empty: " + fileName + "\nCheck the login response if the PDF file for typeKey is included e.g. VHC is ApplicationFeature._HEALTHCAREPDF, name key is filename");
            //On empty/Null file name...
            onFailure(fileName);
        } else {
            view.showLoading();
            // The presenter is passed as its own listener, so the result comes back through
            // onSuccess, onFailure or onComplete.
            documentService.downloadFile(appConfigRepository.getBaseUrl(), fileName, ".HEALTHCARE_PDF", this);
        }
    }

    @Override
    public void onSuccess(String responseBody) {
        uiExecutor.execute(this::displayFile);
    }

    @Override
    public void onFailure(String message) {
        uiExecutor.execute(this::handleLoadError);
    }

    @Override
    public void onComplete() {
        uiExecutor.execute(this::handleConnectivityError);
    }

    @Override
    public void stop() {

    }

    @Override
    public void showMessage(String text) {
        fileName = text;
    }

    @Override
    public void setView(ProofUploadView.Callbacks view) {
        this.view = view;
    }

    @Override
    public void pause(boolean isHidden) {

    }

    @Override
    public void start() {

    }

    void handleLoadError() {
        view.hideLoading();
        view.onCancel();
    }

    void handleConnectivityError() {
        view.hideLoading();
        view.onDismiss();
    }

    void displayFile() {
        // Loading is hidden in every outcome; a missing file is only logged, so the view gets
        // neither content nor an error state.
        view.hideLoading();
        File file = getFile();
        //check if file exists
        if (file.exists() && file.isFile()) {
            view.onImageCaptured(file);
            view.onDocumentPicked(file);
        } else {
            AppLog.logError("File view", "Error: file name not legitimate: " + file.getAbsolutePath());
        }
    }
}
