/*
 * Presenter contract whose Callbacks report captured images, picked documents, cancel and dismiss,
 * while the presenter can show a message or refresh.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.base.Presenter;

import java.io.File;

public interface ProofUploadView extends Presenter<ProofUploadView.Callbacks> {

    void showMessage(String msg);

    interface Callbacks extends Presenter.ActionListener {

        void onImageCaptured(File file);

        void onDocumentPicked(File file);

        void onCancel();

        void onDismiss();
    }

    void refresh();
}
