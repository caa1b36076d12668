/*
 * Supplies the PDF file for BasePdfPresenter by resolving the inherited fileName through the
 * DocumentService it receives. The same service is also handed to the superclass constructor.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.vhc.DocumentService;

import java.io.File;

public class ProofFileStore extends BasePdfPresenter {
    private final DocumentService documentStorage;

    public ProofFileStore(DocumentService service, AppConfigRepository appConfig, Cancellable handler) {
        super(service, appConfig, handler);
        documentStorage = service;
    }

    /**
     * Resolves fileName, kept by BasePdfPresenter, against documentStorage.
     */
    @Override
    protected File getFile() {
        return documentStorage.resolveFile(fileName);
    }
}
